// Stand-in for Minecraft 1.21.1's Camera: plain bookkeeping, no game logic.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    /**
     * Always the origin, unlike the real camera, which returns where it is.
     */
    public Vec3 getPosition() { return Vec3.ZERO; }
    public Quaternionf rotation() { return new Quaternionf(); }
}
