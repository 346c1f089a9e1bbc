/*
 * Applies Wither to the target a projectile hits, using the Atrophy level from the projectile's
 * weapon item or, failing that, from the owner.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class AtrophyEnchant {

    public static void proc(Projectile projectile, LivingEntity owner, LivingEntity target) {
        int enchantLevel = 0;

        // Whenever the weapon item is present it decides the level, even if it lacks Atrophy. The
        // owner is read only when there is no weapon item, and a null owner with no weapon leaves
        // the level at 0.
        if (projectile.getWeaponItem() != null) {
            enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.ATROPHY, projectile.getWeaponItem());
        } else if (owner != null) {
            enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.ATROPHY, owner);
        }

        if (enchantLevel > 0 && !target.level().isClientSide) {
            // Level 2 gives 160 ticks, or 8 seconds, of Wither II. The effect is applied only on
            // the server side.
            MobEffectInstance witherEffect = new MobEffectInstance(MobEffects.WITHER, (enchantLevel * 80), enchantLevel - 1);
            target.addEffect(witherEffect, owner);
        }
    }
}
