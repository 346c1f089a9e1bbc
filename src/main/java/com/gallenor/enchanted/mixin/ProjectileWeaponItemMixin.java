/*
 * After a projectile weapon builds a projectile, on the server, this advances the shooter's Fuse
 * Shot counter and lets Levitation Shot attach its effect to the returned projectile.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.FuseShotEnchant;
import com.gallenor.enchanted.common.enchants.LevitationShotEnchant;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ProjectileWeaponItem.class)
public class ProjectileWeaponItemMixin {

    /**
     * Injecting at RETURN makes the built projectile available through cir.getReturnValue().
     */
    @Inject(method = "createProjectile", at = @At("RETURN"))
    private void modifyArrow(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean infinite, CallbackInfoReturnable<Projectile> cir) {
        // Only run this logic on the server
        if (shooter.level().isClientSide()) return;

        FuseShotEnchant.incrementCounter(shooter, weapon);
        // The projectile passed here is the one createProjectile returns.
        LevitationShotEnchant.addEffect(cir.getReturnValue(), weapon);
    }
}
