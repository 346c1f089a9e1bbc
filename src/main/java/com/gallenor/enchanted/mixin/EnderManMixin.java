/*
 * Wraps the damage-source tag test in the enderman's hurt method. The result stays true only when
 * the direct entity is not a projectile for which InescapableEnchant.shouldCancelEnderManTeleport
 * holds. Every DamageSource.is call with a tag inside hurt passes through this wrap.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.InescapableEnchant;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EnderMan.class)
public abstract class EnderManMixin {

    // A projectile the enderman may not dodge is taken like any other damage
    @WrapOperation(method = "hurt", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/damagesource/DamageSource;is(Lnet/minecraft/tags/TagKey;)Z"))
    private boolean inescapableProjectile(DamageSource source, TagKey<DamageType> tag, Operation<Boolean> original) {
        // The original test runs first and short-circuits: when it is false, the projectile check
        // is skipped and false is returned.
        return original.call(source, tag) && !(source.getDirectEntity() instanceof Projectile projectile && InescapableEnchant.shouldCancelEnderManTeleport(projectile));
    }
}
