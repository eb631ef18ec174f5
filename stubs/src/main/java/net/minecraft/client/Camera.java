// Stand-in for Minecraft's Camera.
package net.minecraft.client;

public record Camera(net.minecraft.world.phys.Vec3 m_90583_) {}
