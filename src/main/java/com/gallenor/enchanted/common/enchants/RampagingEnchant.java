/*
 * Each call with a Rampaging weapon has a 10 percent chance to give the wielder the mod's
 * Rampaging effect at amplifier 0.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class RampagingEnchant {
    public static void giveEffect(LivingEntity livingAttacker) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.RAMPAGING, livingAttacker.getWeaponItem());
        if (level > 0) {
            if (livingAttacker.getRandom().nextIntBetweenInclusive(1, 100) <= 10) {
                // The duration is level times five seconds in ticks: level 3 gives 3 * 5 * 20 =
                // 300 ticks, 15 seconds.
                livingAttacker.addEffect(
                        new MobEffectInstance(EnchantedEffects.RAMPAGING, level * 5 * 20, 0),
                        livingAttacker
                );
            }

        }
    }
}
