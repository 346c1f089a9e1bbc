/*
 * Gives one second of the Frenzied effect to an entity with Frenzied while its health is at or
 * below half of its maximum.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

// Grants the frenzied effect at low health
public class FrenziedEnchant {
    public static void grantFrenzied(LivingEntity livingEntity) {
        // half health or less
        if(livingEntity.getHealth() / livingEntity.getMaxHealth() <= 0.5F) {
            int level = EnchantUtils.getLevel(EnchantedEnchants.FRENZIED,livingEntity);
            // The amplifier is level - 1, so level 2 gives amplifier 1; the 20-tick effect is
            // reapplied on each qualifying call.
            if(level > 0)
                livingEntity.addEffect(new MobEffectInstance(EnchantedEffects.FRENZIED,20,level - 1),livingEntity);
        }
    }
}
