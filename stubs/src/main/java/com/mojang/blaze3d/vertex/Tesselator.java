// Stand-in for Minecraft's Tesselator: prints each draw as a line.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class Tesselator {
    private static final BufferBuilder BUILDER = new BufferBuilder();

    public static Tesselator m_85913_() { return new Tesselator(); }
    public BufferBuilder m_85915_() { return BUILDER; }

    public void m_85914_() {
        System.out.printf("%s %s %d %.1f%n", RenderSystem.texture.id(), RenderSystem.color, BUILDER.count, BUILDER.reach);
    }
}
