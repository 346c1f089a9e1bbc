/*
 * Lets a client player with Multitasking attack while using an item, such as a raised shield. The
 * isUsingItem check in continueAttack is redirected to report false, and at the start of
 * handleKeybinds every queued attack-key click is drained into startAttack. player and options are
 * shadowed from Minecraft itself.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.MultitaskingEnchant;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

    @Shadow public LocalPlayer player;
    @Shadow @Final public Options options;

    @Redirect(method = "continueAttack",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;isUsingItem()Z"))
    private boolean allowShieldAttack(LocalPlayer instance) {
        // When the enchant applies, held attacks continue as if nothing were being used; otherwise
        // the real state is returned.
        if (MultitaskingEnchant.canProc(instance)) return false;
        return instance.isUsingItem();
    }

    @Shadow
    protected abstract boolean startAttack();

    @Inject(method = "handleKeybinds", at = @At("HEAD"))
    private void handleMultitaskingShieldInput(CallbackInfo ci) {
        // The while loop is the body of this if. Draining clicks here, ahead of vanilla's
        // handling, turns each pending click into one startAttack and leaves none for vanilla to
        // process.
        if (MultitaskingEnchant.canProc(player))
        while (this.options.keyAttack.consumeClick()) {
            startAttack();
        }
    }

}
