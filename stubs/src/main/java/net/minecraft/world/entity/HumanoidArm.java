// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.HumanoidArm: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum HumanoidArm {

    LEFT, RIGHT
}
