// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.EquipmentSlot: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import com.mojang.serialization.Codec;
import net.minecraft.util.StringRepresentable;

public enum EquipmentSlot implements StringRepresentable {

    MAINHAND(Type.HAND, 0, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, 5, "offhand"),
    FEET(Type.HUMANOID_ARMOR, 0, 1, "feet"),
    LEGS(Type.HUMANOID_ARMOR, 1, 2, "legs"),
    CHEST(Type.HUMANOID_ARMOR, 2, 3, "chest"),
    HEAD(Type.HUMANOID_ARMOR, 3, 4, "head"),
    BODY(Type.ANIMAL_ARMOR, 0, 6, "body");

    public static final Codec<EquipmentSlot> CODEC = StringRepresentable.fromEnum(EquipmentSlot::values);

    private final Type type;

    private final int index;

    private final int filterFlag;

    private final String name;

    EquipmentSlot(Type type, int index, int filterFlag, String name) {
        this.type = type;
        this.index = index;
        this.filterFlag = filterFlag;
        this.name = name;
    }

    public Type getType() {
        return this.type;
    }

    public int getIndex() {
        return this.index;
    }

    public int getIndex(int baseIndex) {
        return baseIndex + this.index;
    }

    public String getName() {
        return this.name;
    }

    public boolean isArmor() {
        return this.type == Type.HUMANOID_ARMOR || this.type == Type.ANIMAL_ARMOR;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    public static EquipmentSlot byName(String name) {
        for (EquipmentSlot slot : values()) {
            if (slot.name.equals(name)) {
                return slot;
            }
        }
        throw new IllegalArgumentException("Invalid slot '" + name + "'");
    }

    public enum Type {

        HAND, HUMANOID_ARMOR, ANIMAL_ARMOR
    }
}
