// Stand-in for Minecraft's RenderSystem: keeps the texture and colour.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;
    public static String color;

    /**
     * Does nothing here; Minecraft's RenderSystem sets the blending factors.
     */
    public static void blendFuncSeparate(SourceFactor a, DestFactor b, SourceFactor c, DestFactor d) {}
    public static void setShader(Supplier<?> shader) {}
    public static void setShaderTexture(int unit, ResourceLocation id) { texture = id; }
    public static void disableCull() {}
    public static void enableCull() {}
    public static void setShaderColor(float r, float g, float b, float a) { color = String.format("%.2f %.2f %.2f %.2f", r, g, b, a); }
}
