// Stand-in for Minecraft 1.21.1's EquipmentSlot: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * The game also has a BODY slot.
     */
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
