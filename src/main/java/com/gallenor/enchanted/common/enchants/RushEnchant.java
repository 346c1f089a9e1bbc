/*
 * While the entity has Rush, each call gives it one second of the mod's Rush effect.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class RushEnchant {
    public static void proc(LivingEntity livingEntity) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.RUSH, livingEntity);
        if (level > 0) {
            // The amplifier is the level itself, not level - 1 as in the other effects here, so
            // level 1 yields amplifier 1.
            livingEntity.addEffect(
                    new MobEffectInstance(EnchantedEffects.RUSH, 20, level),
                    livingEntity
            );
        }
    }
}
