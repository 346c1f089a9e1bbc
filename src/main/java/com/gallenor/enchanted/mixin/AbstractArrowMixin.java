/*
 * Lets the Supercharge enchantment change the damage an arrow deals on hitting an entity. The
 * vanilla EnchantmentHelper.modifyDamage call inside onHitEntity still runs first through
 * original.call, and its result is handed with the weapon and the arrow to
 * SuperchargeEnchant.modifyValue, whose return becomes the damage.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.SuperchargeEnchant;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractArrow.class)
public abstract class AbstractArrowMixin {

    @WrapOperation(method = "onHitEntity", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;modifyDamage(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/damagesource/DamageSource;F)F"))
    private float superchargeDamage(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float damage, Operation<Float> original) {
        // The cast through Object is needed because the mixin class is not a subtype of
        // AbstractArrow at compile time; at runtime this is the arrow.
        return SuperchargeEnchant.modifyValue(weapon, (AbstractArrow) (Object) this, original.call(level, weapon, target, source, damage));
    }
}
