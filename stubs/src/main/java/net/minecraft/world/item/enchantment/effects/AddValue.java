// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.AddValue: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.world.item.enchantment.LevelBasedValue;

public record AddValue(LevelBasedValue value) implements EnchantmentValueEffect {
}
