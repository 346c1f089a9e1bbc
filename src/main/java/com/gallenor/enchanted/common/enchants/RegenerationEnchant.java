/*
 * On the server, gives a one-second Regeneration effect to an entity with a Regeneration level
 * while its combat tracker says it is out of combat.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class RegenerationEnchant {
    public static void grantRegeneration(LivingEntity livingEntity) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.REGENERATION, livingEntity);
        if (level > 0 && !livingEntity.level().isClientSide() && !livingEntity.getCombatTracker().inCombat) {
            // Twenty ticks is only one second, so the effect lasts only while calls keep renewing
            // it. The amplifier level - 1 maps level 1 to Regeneration I.
            livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20, level - 1), livingEntity);
        }
    }
}
