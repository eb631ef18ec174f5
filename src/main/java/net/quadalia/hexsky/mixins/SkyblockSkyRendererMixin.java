/*
 * Hooks the sky renderer's renderExtra and renderStars so the skybox is drawn first and their
 * contents grow with the value the code reads as render distance. Each HEAD hook pushes a pose and
 * scales it, and the matching TAIL hook pops it, so the two must stay paired. A third hook scales
 * the rainbow part inside renderExtra.
 */
package net.quadalia.hexsky.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.quadalia.hexsky.SkyboxRenderer;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.client.render.world.SkyblockSkyRenderer;

@Mixin(SkyblockSkyRenderer.class)
public class SkyblockSkyRendererMixin {

    // === renderExtra(...) ===
    // 在 renderExtra 前后按视距缩放
    @Inject(method = "renderExtra", at = @At("HEAD"), remap = false)
    private static void hexsky$pushScaleExtra(
            PoseStack ms,
            ClientLevel world,
            float partialTicks,
            float insideVoid,
            CallbackInfo ci
    ) {
        // The skybox is drawn before the push, so the scale below does not touch it; the cube
        // sizes itself from the same option.
        SkyboxRenderer.renderInsideSky(ms, world, partialTicks);
        ms.m_85836_();
        int renderDist = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_();
        // The scale is uniform; e.g. 12 gives 6.
        ms.m_85841_(0.5f * renderDist, 0.5f * renderDist, 0.5f * renderDist);
    }

    @Inject(method = "renderExtra", at = @At("TAIL"), remap = false)
    private static void hexsky$popScaleExtra(
            PoseStack ms,
            ClientLevel world,
            float partialTicks,
            float insideVoid,
            CallbackInfo ci
    ) {
        // Pops the pose pushed at HEAD so the caller's stack depth is restored.
        ms.m_85849_();
    }

    // === renderStars(...) ===
    // 渲染星星前後
    @Inject(method = "renderStars", at = @At("HEAD"), remap = false)
    private static void hexsky$pushScaleStar(
            VertexBuffer starVBO, PoseStack ms,
            Matrix4f projMat, float partialTicks,
            Runnable resetFog,
            CallbackInfo ci
    ) {
        ms.m_85836_();
        int renderDist = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_();
        // Same scale as for renderExtra, so stars and the extra sky parts stay in proportion.
        ms.m_85841_(0.5f * renderDist, 0.5f * renderDist, 0.5f * renderDist);
    }

    @Inject(method = "renderStars", at = @At("TAIL"), remap = false)
    private static void hexsky$popScaleStar(
            VertexBuffer starVBO, PoseStack ms,
            Matrix4f projMat, float partialTicks,
            Runnable resetFog,
            CallbackInfo ci
    ) {
        ms.m_85849_();
    }

    // === rainbow stuff ===
    // 彩虹：在第三次 pushPose 之后按视距的三分之一缩放
    @Inject(
            method = "renderExtra",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/vertex/PoseStack;pushPose()V",
                    ordinal = 2,
                    shift = At.Shift.AFTER
            )
    )
    private static void hexsky$scaleRainbow(
            PoseStack ms,
            ClientLevel world,
            float partialTicks,
            float insideVoid,
            CallbackInfo ci
    ) {
        // A third of the value; e.g. 12 gives 4, applied after the third pushPose call in
        // renderExtra, on top of the pose already scaled at HEAD.
        float renderDist = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() / 3.0f;
        ms.m_85841_(renderDist, renderDist, renderDist);
    }

}
