// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

public interface EnchantmentValueEffect {
}
