/*
 * Builds stacks of a PAIN_CYCLE effect on an attacker whose weapon has Pain Cycle, and each stack
 * costs 1 health. Once the effect's amplifier reaches 4, modifyDamage multiplies the attack damage
 * and plays a sound.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.util.MobEffectUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class PainCycleEnchant {

    public static void giveStack(LivingEntity attacker) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.PAIN_CYCLE, attacker.getWeaponItem());
        if (level > 0) {
            // The goo_lib helper is given duration and amplifier adjustments, the value 4, a
            // callback that adds a fresh 60-tick effect at amplifier 0, and one that removes the
            // effect.
            MobEffectUtil.modifyEffect(attacker, attacker, EnchantedEffects.PAIN_CYCLE, new MobEffectUtil.ModValue(60, true), new MobEffectUtil.ModValue(1, false), 4
                    , e -> e.addEffect(new MobEffectInstance(EnchantedEffects.PAIN_CYCLE, 60, 0), e)
                    , e -> e.removeEffect(EnchantedEffects.PAIN_CYCLE));
            // setHealth changes health directly, so armor, resistance and damage events play no
            // part in this 1-health cost.
            attacker.setHealth(attacker.getHealth() - 1);
        }
    }

    public static float modifyDamage(LivingEntity attacker, float original) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.PAIN_CYCLE, attacker.getWeaponItem());
        // The effect is checked on its own, not the enchantment, so the level read above can be 0,
        // which gives a multiplier of 2.
        if (attacker.hasEffect(EnchantedEffects.PAIN_CYCLE)) {
            int amplifier = attacker.getEffect(EnchantedEffects.PAIN_CYCLE).getAmplifier();
            if (amplifier >= 4) {
                // The multiplier is level + 2: at level 1, a 4-damage hit becomes 12.
                int multiplier = enchantLevel + 2;
                if (attacker.level() instanceof ServerLevel serverLevel) {
                    serverLevel.playSound(null, attacker, EnchantedSounds.getRandomSound(EnchantedSounds.PAIN_CYCLE), SoundSource.PLAYERS, 1.0f, 1.0f);
                }
                return original * multiplier;
            }
        }
        return original;
    }
}
