/*
 * Draws a textured cube around the viewer as a sky backdrop, in three translucent passes.
 * renderInsideSky sets blending and culling, then calls renderLayer once per pass. Each pass turns
 * the pose by an angle that grows with time, tints by the level's color vector with colorStrength
 * as alpha, and has drawCube emit six faces through quad, which picks each face's cell from a 4×3
 * texture grid. Blend, cull and shader color are global render state, so they are changed here and
 * set again before returning.
 */
package net.quadalia.hexsky;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

// 天空盒渲染器
// SkyBox Renderer
@Mod.EventBusSubscriber(modid = HexSky.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SkyboxRenderer {
    // spotless:off
    // Caution: the file is actually placed in "enviornment" instead of "environment" !!!
    private static final ResourceLocation SKYBOX = ResourceLocation.fromNamespaceAndPath(HexSky.MODID, "textures/enviornment/hexsky.png");
    /**
     * Both textures use the same cell layout; this one is drawn by the second and third passes.
     */
    private static final ResourceLocation SKYBOX2 = ResourceLocation.fromNamespaceAndPath(HexSky.MODID, "textures/enviornment/hexsky2.png");
    // spotless:on

    public static void renderInsideSky(PoseStack ms, ClientLevel level, float partialTicks) {
        // Plain alpha blending, so each layer's colorStrength acts as its opacity over what is
        // already drawn; the alpha channel takes the source alpha as is.
        RenderSystem.blendFuncSeparate(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, SKYBOX);
        // The camera sits inside the cube, so culling is turned off to keep every face visible
        // whatever its winding.
        RenderSystem.disableCull();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // The first pass is the strongest (0.60), using the first texture, turned clockwise with a
        // 45 offset.
        renderLayer(ms, level, partialTicks, 0.01f, 0.60f, 45, 0f, true);
        RenderSystem.setShaderTexture(0, SKYBOX2);
        // Turned the other way and tilted 60 on the second axis, so it drifts across the first
        // layer instead of moving with it.
        renderLayer(ms, level, partialTicks, 0.01f, 0.25f, 0, 60f, false);
        renderLayer(ms, level, partialTicks, 0.01f, 0.15f, 45, 0f, true);
        RenderSystem.enableCull();
        // Leaves blending additive (SRC_ALPHA, ONE) rather than as it was on entry; code drawn
        // after this call relies on that state.
        RenderSystem.blendFuncSeparate(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
    }

    private static void renderLayer(
            PoseStack ms,
            ClientLevel level,
            float time,
            float speed,
            float colorStrength,
            int offset,
            float yOffset,
            boolean clockwise) {
        ms.m_85836_();

        // The angle grows with the level value plus the partial tick; e.g. 1000 and 0.5 at speed
        // 0.01 give 10.005.
        float rotation = (level.m_46468_() + time) * speed;
        // The sign flips before the offset is added, so the 45 offset is not mirrored: 10 becomes
        // -10, then -10 + 0 for the second pass.
        if (!clockwise) rotation = -rotation;

        ms.m_252781_(Axis.f_252436_.m_252977_(rotation + offset));
        ms.m_252781_(Axis.f_252403_.m_252977_(yOffset));

        Vec3 fog = level.m_171660_(
                Minecraft.m_91087_().f_91063_.m_109153_().m_90583_(), time);
        float r = (float) fog.f_82479_;
        float g = (float) fog.f_82480_;
        float b = (float) fog.f_82481_;

        // The alpha is the layer's strength, so with the blend above a 0.15 layer adds only a
        // faint tint.
        RenderSystem.setShaderColor(r, g, b, colorStrength);
        Tesselator tess = Tesselator.m_85913_();
        BufferBuilder buffer = tess.m_85915_();
        Matrix4f mat = ms.m_85850_().m_252922_();

        // The cube grows with the client option value; e.g. 12 gives a half-size of 396.
        float size = 33 * Minecraft.m_91087_().f_91066_.m_231984_().m_231551_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        drawCube(buffer, mat, size);
        tess.m_85914_();

        // White is set again so draws after this layer are not tinted by the level color.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        ms.m_85849_();
    }

    private static void drawCube(BufferBuilder buffer, Matrix4f mat, float s) {
        // The texture is a 4-column by 3-row grid, one cell per face.
        float uUnit = 0.25f;
        float vUnit = 1f / 3f;

        // Cells form a cross: the side faces L, F, R, B sit in row 1, columns 0 to 3, with U above
        // F and D below it.
        quad(buffer, mat, -s, -s, s, s, -s, s, s, s, s, -s, s, s, 1, 1, uUnit, vUnit); // F
        quad(buffer, mat, s, -s, -s, -s, -s, -s, -s, s, -s, s, s, -s, 3, 1, uUnit, vUnit); // B
        quad(buffer, mat, -s, -s, -s, -s, -s, s, -s, s, s, -s, s, -s, 0, 1, uUnit, vUnit); // L
        quad(buffer, mat, s, -s, s, s, -s, -s, s, s, -s, s, s, s, 2, 1, uUnit, vUnit); // R
        quad(buffer, mat, -s, s, s, s, s, s, s, s, -s, -s, s, -s, 1, 0, uUnit, vUnit); // U
        quad(buffer, mat, -s, -s, -s, s, -s, -s, s, -s, s, -s, -s, s, 1, 2, uUnit, vUnit); // D
    }

    private static void quad(
            BufferBuilder buffer,
            Matrix4f mat,
            float x1,
            float y1,
            float z1,
            float x2,
            float y2,
            float z2,
            float x3,
            float y3,
            float z3,
            float x4,
            float y4,
            float z4,
            int col,
            int row,
            float uUnit,
            float vUnit) {
        // E.g. col 3 row 1 covers u 0.75 to 1.0 and v 0.333 to 0.667.
        float u0 = col * uUnit;
        float v0 = row * vUnit;
        float u1 = u0 + uUnit;
        float v1 = v0 + vUnit;

        // The first two vertices are the lower edge of each side face and take v1, so the cell's
        // top maps to the higher y.
        buffer.m_252986_(mat, x1, y1, z1).m_7421_(u0, v1).m_5752_();
        buffer.m_252986_(mat, x2, y2, z2).m_7421_(u1, v1).m_5752_();
        buffer.m_252986_(mat, x3, y3, z3).m_7421_(u1, v0).m_5752_();
        buffer.m_252986_(mat, x4, y4, z4).m_7421_(u0, v0).m_5752_();
    }
}
