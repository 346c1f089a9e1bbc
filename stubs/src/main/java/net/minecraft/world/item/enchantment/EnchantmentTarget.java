// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.EnchantmentTarget: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

public enum EnchantmentTarget {

    ATTACKER, DAMAGING_ENTITY, VICTIM
}
