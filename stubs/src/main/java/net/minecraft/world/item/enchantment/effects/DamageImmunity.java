// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.DamageImmunity: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

public record DamageImmunity() {

    public static final DamageImmunity INSTANCE = new DamageImmunity();
}
