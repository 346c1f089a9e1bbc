/*
 * Lets a projectile from a weapon with Bow's Boon give the shooter, or an ally it hits, Strength.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class BowsBoonEnchant {

    public static boolean proc(LivingEntity owner, LivingEntity livingVictim, Projectile projectile, boolean shouldCancel) {
        // Strength lasts 40 ticks at amplifier level - 1. Applying it returns true, which forces
        // the caller's cancel flag on. A non-ally victim, or a weapon without the enchantment,
        // returns shouldCancel unchanged.
        if ((owner == livingVictim || EnchantUtils.isAlly(owner, livingVictim)) && projectile.getWeaponItem() != null) {
            int level = EnchantUtils.getLevel(EnchantedEnchants.BOWS_BOON, projectile.getWeaponItem());
            if (level > 0) {
                livingVictim.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, level - 1), owner);
                return true;
            }
        }

        return shouldCancel;
    }
}
