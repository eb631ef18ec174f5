// Stand-in for Minecraft's BufferBuilder: counts vertices, keeps the farthest one's distance.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    int count;
    float reach;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        count = 0;
        reach = 0;
    }

    public BufferBuilder m_252986_(Matrix4f mat, float x, float y, float z) {
        count++;
        reach = Math.max(reach, mat.transformPosition(new Vector3f(x, y, z)).length());
        return this;
    }

    /**
     * Drops u and v, unlike Minecraft's builder, which stores them.
     */
    public BufferBuilder m_7421_(float u, float v) { return this; }
    public void m_5752_() {}
}
