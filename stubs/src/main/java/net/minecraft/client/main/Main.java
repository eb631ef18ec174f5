// Stand-in for the game's start: loads the mod, then draws one Garden of Glass sky.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;
import vazkii.botania.client.render.world.SkyblockSkyRenderer;

public class Main {
    public static void main(String[] args) throws Exception {
        Class.forName("net.quadalia.hexsky.HexSky").getConstructor().newInstance();
        // Unlike Minecraft's Main, the first argument, default 12, sets the render distance
        // directly.
        Minecraft.m_91087_().f_91066_.m_231984_().value = args.length > 0 ? Integer.parseInt(args[0]) : 12;
        ClientLevel level = new ClientLevel(args.length > 1 ? Long.parseLong(args[1]) : 0, new Vec3(0.5, 0.7, 1));
        PoseStack ms = new PoseStack();
        SkyblockSkyRenderer.renderExtra(ms, level, 0, 0);
        SkyblockSkyRenderer.renderStars(new VertexBuffer(), ms, null, 0, () -> {});
        System.out.println("pose stack depth " + ms.poses.size());
    }
}
