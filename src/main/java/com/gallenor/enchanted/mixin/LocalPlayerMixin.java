/*
 * Adds curse checks to the client player's movement. Unathleticism can veto sprinting after
 * vanilla allows it, and Sinking can veto swimming by wrapping the canStartSwimming call inside
 * aiStep. Both only narrow vanilla, because a false from vanilla is returned as is.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.SinkingCurse;
import com.gallenor.enchanted.common.enchants.UnathleticismCurse;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {

    // Modify the logic for canStartSprinting
    @Inject(method = "canStartSprinting", at = @At("RETURN"), cancellable = true)
    private void addCustomSprintCondition(CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;
        Player player = (Player) (Object) this;

        // cancelSprint receives the callback and sets the return value itself.
        UnathleticismCurse.cancelSprint(player , cir);
    }

    @WrapOperation(method = "aiStep", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/player/LocalPlayer;canStartSwimming()Z"))
    private boolean addCustomSwimCondition(LocalPlayer instance, Operation<Boolean> original) {
        // Calling through Operation rather than the method directly keeps other wrappers of this
        // call in the chain.
        boolean vanillaCanSwim = original.call(instance);
        if (!vanillaCanSwim) return false;

        // A true here means Sinking wants the player kept from swimming, so the result is
        // inverted.
        boolean shouldStopSwimming = SinkingCurse.shouldStopJumpOrSwimInFluid(instance);
        return !shouldStopSwimming;
    }
}
