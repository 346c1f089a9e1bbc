/*
 * Gives a living entity one second of Invisibility when Cloaked is present, the call runs on the
 * server and its combat tracker reports no combat. The level only gates the effect, since the
 * amplifier is always 0.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

// Invisibility when outside of combat
public class CloakedEnchant {
    public static void grantInvisibility(LivingEntity livingEntity) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.CLOAKED,livingEntity);
        if(level > 0 && !livingEntity.level().isClientSide() && !livingEntity.getCombatTracker().inCombat) {
            // Lasts 20 ticks, so once the calls stop or combat starts, the effect lapses within a
            // second.
            livingEntity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY,20,0), livingEntity);
        }
    }
}
