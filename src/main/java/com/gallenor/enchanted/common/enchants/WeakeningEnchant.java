/*
 * Weakening hits put an effect on the victim, and while that entity holds it, modifyDamage scales
 * down the damage it deals.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Weakening enchant
 * Applies a scaling Weakening effect for 5 seconds
 * Level 1: -20% damage
 * Level 2: -30% damage
 * Level 3: -40% damage
 */
public class WeakeningEnchant {
    public static float modifyDamage(LivingEntity attacker, float original) {
        if (attacker.hasEffect(EnchantedEffects.WEAKENING)) {
            int amp = attacker.getEffect(EnchantedEffects.WEAKENING).getAmplifier();
            // Example: amplifier 1 gives reduction 0.3, so 10 damage becomes 7; from amplifier 8
            // the multiplier reaches zero or below, and the clamp keeps the result from going
            // negative.
            float reduction = 0.2f + 0.1f * amp;
            float multiplier = 1f - reduction;          // amplifier 0 → 0.8, 1 → 0.7, 2 → 0.6, etc.
            return Math.max(0f, multiplier * original);
        }

        return original;
    }

    public static void grantWeakening(LivingEntity attacker, LivingEntity victim) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.WEAKENING, attacker.getWeaponItem());
        if (enchantLevel > 0) {
            // 100 ticks is the 5-second duration; amplifier is level minus one, so level 1 maps to
            // the 0.8 multiplier.
            victim.addEffect(new MobEffectInstance(EnchantedEffects.WEAKENING, 100, enchantLevel - 1), attacker);
        }
    }
}
