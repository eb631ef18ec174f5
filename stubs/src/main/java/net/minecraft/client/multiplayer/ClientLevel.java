// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.phys.Vec3;

public record ClientLevel(long m_46468_, Vec3 skyColor) {
    /**
     * Ignores both arguments, unlike Minecraft's, which uses them.
     */
    public Vec3 m_171660_(Vec3 pos, float partialTicks) { return skyColor; }
}
