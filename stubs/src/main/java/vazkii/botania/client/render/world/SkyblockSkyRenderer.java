// Stand-in for Botania's Garden of Glass sky: each part prints its reach, a point at height 100.
package vazkii.botania.client.render.world;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.ClientLevel;
import org.joml.*;

public class SkyblockSkyRenderer {
    public static void renderExtra(PoseStack ms, ClientLevel world, float partialTicks, float insideVoid) {
        ms.m_85836_();
        draw(ms, "planets");
        ms.m_85836_();
        draw(ms, "rays");
        ms.m_85836_();
        draw(ms, "rainbow");
    }

    /**
     * Ignores the buffer, projection and ticks, which Botania's uses to draw the stars.
     */
    public static void renderStars(VertexBuffer stars, PoseStack ms, Matrix4f proj, float ticks, Runnable resetFog) {
        ms.m_85836_();
        draw(ms, "stars");
        resetFog.run();
    }

    private static void draw(PoseStack ms, String part) {
        System.out.printf("botania:%s %.1f%n", part, ms.m_85850_().m_252922_().transformPosition(new Vector3f(0, 100, 0)).length());
        ms.m_85849_();
    }
}
