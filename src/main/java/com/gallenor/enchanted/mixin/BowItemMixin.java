package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.OverchargeEnchant;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BowItem.class)
public class BowItemMixin {

    @WrapOperation(method = "releaseUsing", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/BowItem;getPowerForTime(I)F"))
    private float overchargePower(int charge, Operation<Float> original, @Local(argsOnly = true) ItemStack stack,
                                  @Local(argsOnly = true) Level level, @Local(argsOnly = true) LivingEntity entity, @Local(argsOnly = true) int timeLeft) {
        return OverchargeEnchant.modifyPower(entity, original.call(charge), stack.getUseDuration(entity) - timeLeft, stack, level);
    }
}
