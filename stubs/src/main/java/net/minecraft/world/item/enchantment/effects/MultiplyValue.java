// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.MultiplyValue: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.LevelBasedValue;

public record MultiplyValue(LevelBasedValue factor) implements EnchantmentValueEffect {

    @Override
    public float process(int enchantmentLevel, RandomSource random, float value) {
        return value * factor.calculate(enchantmentLevel);
    }
}
