// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Pose: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum Pose {

    STANDING,
    FALL_FLYING,
    SLEEPING,
    SWIMMING,
    SPIN_ATTACK,
    CROUCHING,
    LONG_JUMPING,
    DYING
}
