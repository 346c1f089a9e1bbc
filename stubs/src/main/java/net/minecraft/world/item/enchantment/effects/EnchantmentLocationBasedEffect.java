// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

/** Marker for effects run at an entity's location; the stand-in holds them as data only. */
public interface EnchantmentLocationBasedEffect {
}
