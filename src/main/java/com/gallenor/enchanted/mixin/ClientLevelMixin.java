/*
 * Replaces the time of day the client uses to work out sky darkness with the value from
 * DegeneracyCurse.getTimeOfDay, so sky brightness follows that method rather than the level's own
 * clock.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.DegeneracyCurse;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin {

    @WrapOperation(method = "getSkyDarken", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/multiplayer/ClientLevel;getTimeOfDay(F)F"))
    private float swapDayAndNight(ClientLevel instance, float partialTick, Operation<Float> original) {
        // The original call is never made; the curse method receives the level and partial tick
        // and supplies the whole value.
        return DegeneracyCurse.getTimeOfDay(instance, partialTick);
    }
}
