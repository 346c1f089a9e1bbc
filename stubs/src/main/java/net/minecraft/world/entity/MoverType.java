// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.MoverType: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum MoverType {

    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
