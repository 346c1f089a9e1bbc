/*
 * On a projectile hit, gives an entity with Deflect a chance to send the projectile back, which
 * reports the hit as cancelled. Otherwise the incoming cancelled flag is passed through unchanged.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;

// Chance to reflect projectiles
public class DeflectEnchant {
    public static boolean proc(LivingEntity livingVictim, Projectile projectile, boolean isCancelled) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.DEFLECT,livingVictim);
        if(level > 0) {
            // The threshold is 15 plus 10 per level, so level 2 deflects when the roll is at most
            // 35.
            boolean deflect = livingVictim.getRandom().nextInt(1,100) <= (15 + (level * 10));
            if(deflect) {
                // Uses REVERSE deflection with the victim as both deflector and owner; the last
                // argument is true only when the victim is a player.
                projectile.deflect(ProjectileDeflection.REVERSE,livingVictim,livingVictim,livingVictim instanceof Player);
                return true;
            }
        }
        return isCancelled;
    }
}
