package net.quadalia.hexsky;

import net.minecraftforge.fml.common.Mod;

// 模组主类，仅作标记用途
// The main class of the mod, serve as a just namespace
@Mod(HexSky.MODID)
public class HexSky {
    public static final String MODID = "hexsky";

    public HexSky() {
    }
}
