/*
 * Lets Silk Step stop an entity from tilting big dripleaf. After vanilla canEntityTilt decides, a
 * true result is passed to SilkStepEnchant.cancelTrample and becomes false when it asks to cancel.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.SilkStepEnchant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.BigDripleafBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BigDripleafBlock.class)
public class BigDripleafBlockMixin {

    @Inject(method = "canEntityTilt", at = @At("TAIL"), cancellable = true)
    private static void onCanEntityTilt(BlockPos pos, Entity entity, CallbackInfoReturnable<Boolean> cir) {
        // A false result is left alone, so the enchant can only prevent a tilt and never cause
        // one.
        if (!cir.getReturnValue()) return;

        // The value passed here is always true, because false returned above.
        boolean shouldCancel = SilkStepEnchant.cancelTrample(entity, cir.getReturnValue());
        cir.setReturnValue(!shouldCancel);
    }
}
