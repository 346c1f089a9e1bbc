// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.ApplyMobEffect: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.core.HolderSet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.enchantment.LevelBasedValue;

public record ApplyMobEffect(HolderSet<MobEffect> toApply, LevelBasedValue minDuration, LevelBasedValue maxDuration, LevelBasedValue minAmplifier, LevelBasedValue maxAmplifier) implements EnchantmentEntityEffect {
}
