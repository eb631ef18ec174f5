// Stand-in for Minecraft's VertexBuffer.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {}
