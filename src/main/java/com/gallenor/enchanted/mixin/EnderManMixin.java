package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.InescapableEnchant;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EnderMan.class)
public abstract class EnderManMixin {

    // A projectile the enderman may not dodge is taken like any other damage
    @ModifyExpressionValue(method = "hurt", at = @At(value = "CONSTANT",
            args = "classValue=net/minecraft/world/entity/projectile/Projectile"))
    private boolean inescapableProjectile(boolean isProjectile, @Local(argsOnly = true) DamageSource source) {
        return isProjectile && !InescapableEnchant.shouldCancelEnderManTeleport((Projectile) source.getDirectEntity());
    }
}
