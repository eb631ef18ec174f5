// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.Vec3;

public class GameRenderer {
    private final Camera camera = new Camera(new Vec3(0, 0, 0));

    /**
     * Returns null, where Minecraft returns a shader.
     */
    public static Object m_172817_() { return null; }
    public Camera m_109153_() { return camera; }
}
