/*
 * Poisons the target hit by a projectile on the server. The level is read from the projectile's
 * weapon item, or from the shooter when there is no weapon item.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

public class PoisonEnchant {
    public static void proc(Projectile projectile, LivingEntity shooter, LivingEntity target) {
        int level = 0;
        // The weapon item wins; if it is null and the shooter is also null, level stays 0 and
        // nothing happens.
        if (projectile.getWeaponItem() != null) {
            level = EnchantUtils.getLevel(EnchantedEnchants.POISON, projectile.getWeaponItem());
        } else if (shooter != null) {
            level = EnchantUtils.getLevel(EnchantedEnchants.POISON, shooter);
        }

        if (level > 0 && !target.level().isClientSide()) {
            // Duration grows 80 ticks per level and the amplifier is level - 1: level 2 gives 160
            // ticks (eight seconds) of Poison II.
            MobEffectInstance effectInstance = new MobEffectInstance(MobEffects.POISON, level * 80, level - 1);
            target.addEffect(effectInstance, shooter);
        }
    }
}
