/*
 * Cancels a creeper's explosion at the start of explodeCreeper whenever
 * OppressionEnchant.shouldPreventExplosion returns true for that creeper; otherwise the vanilla
 * explosion proceeds.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.OppressionEnchant;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class CreeperMixin {

    @Inject(method = "explodeCreeper", at = @At("HEAD"), cancellable = true)
    private void preventExplosion(CallbackInfo ci) {
        // Because the cancel happens at HEAD, no part of explodeCreeper runs for a prevented
        // explosion.
        if (OppressionEnchant.shouldPreventExplosion((Creeper) (Object) this)) {
            ci.cancel();
        }
    }
}
