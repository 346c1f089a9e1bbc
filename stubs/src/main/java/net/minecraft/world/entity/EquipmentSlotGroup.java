// Stand-in for Minecraft 1.21.1's EquipmentSlotGroup: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    /**
     * The game also has OFFHAND and BODY groups.
     */
    ANY, MAINHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR;

    public boolean test(EquipmentSlot slot) {
        return switch (this) {
            case ANY -> true;
            case HAND -> slot.ordinal() < 2;
            case ARMOR -> slot.ordinal() > 1;
            default -> slot.name().equals(name());
        };
    }
}
