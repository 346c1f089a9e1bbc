/*
 * Reads the owner's Accelerate level and, if it is above zero, passes the Accelerate mob effect to
 * MobEffectUtil.modifyEffect, with a fallback that applies a fresh effect.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.util.MobEffectUtil;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class AccelerateEnchant {

    public static void proc(LivingEntity owner) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.ACCELERATE, owner);
        if (level > 0) {
            // The bonus grows by two per level, so level 1 gives 8 and level 3 gives 12. The
            // fallback adds a 20-tick effect at amplifier bonus - 1; because amplifiers are
            // zero-based, level 1 gives amplifier 7, which is effect level 8.
            int bonus = 6 + 2 * level;
            MobEffectUtil.modifyEffect(owner, owner, EnchantedEffects.ACCELERATE, new MobEffectUtil.ModValue(20, true),
                    new MobEffectUtil.ModValue(bonus, false), 99,
                    (e) -> e.addEffect(new MobEffectInstance(EnchantedEffects.ACCELERATE, 20, bonus - 1), owner), null);
        }
    }
}
