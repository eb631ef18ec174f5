/*
 * Runs the stubbed game start, captures everything it prints, then checks that draw log and the
 * mod's packaged resources. JUnit makes a new instance for each test method, so each test gets a
 * fresh output buffer and its own run of Main.
 */
package net.quadalia.hexsky;

import static org.junit.Assert.*;

import java.io.*;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.common.Mod;
import org.junit.Test;

public class HexSkyTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public HexSkyTest() throws Exception {
        System.setOut(new PrintStream(out));
        Main.main(new String[0]);
    }

    @Test
    public void modsTomlNamesTheModClass() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes())
                .contains("modId = \"" + HexSky.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    public void skyboxIsDrawnFirstUnscaled() {
        String tex = "textures/enviornment/hexsky";
        // Each line comes from the Tesselator stub as texture, shader colour, vertex count and
        // farthest vertex distance; the 0.50 0.70 1.00 matches the sky colour Main gives the
        // level.
        assertTrue(out.toString().startsWith("hexsky:" + tex + ".png 0.50 0.70 1.00 0.60 24 685.9\nhexsky:" + tex
                + "2.png 0.50 0.70 1.00 0.25 24 685.9\nhexsky:" + tex + "2.png 0.50 0.70 1.00 0.15 24 685.9\n"));
        for (String png : new String[] {".png", "2.png"}) assertNotNull(getClass().getResource("/assets/hexsky/" + tex + png));
    }

    @Test
    public void botaniaSkyIsScaledToRenderDistance() {
        // A depth of 1 means every pose pushed by the sky parts was popped again, leaving only the
        // starting pose.
        assertTrue(out.toString().endsWith("botania:planets 600.0\nbotania:rays 600.0\nbotania:rainbow 2400.0\nbotania:stars 600.0\n"
                + "pose stack depth 1\n"));
    }
}
