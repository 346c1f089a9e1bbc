/*
 * Gives an attacker whose weapon has Rushdown the mod's Rushdown effect at a fixed amplifier of 0.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class RushdownEnchant {
    public static void proc(LivingEntity livingAttacker) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.RUSHDOWN, livingAttacker.getWeaponItem());

        if (level > 0) {
            // Only the duration scales, at one second per level: level 3 gives 60 ticks.
            livingAttacker.addEffect(
                    new MobEffectInstance(EnchantedEffects.RUSHDOWN, level * 20, 0),
                    livingAttacker
            );
        }
    }
}
