/*
 * Lets the Bouncy enchantment replace a block's landing response: before updateEntityAfterFallOn
 * runs, a living entity is offered to BouncyEnchant.proc together with the block landed on, and a
 * true result cancels the vanilla method.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.BouncyEnchant;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Block.class)
public abstract class BlockMixin {

    // Landing normally stops the fall; a bounce keeps the reversed motion instead
    @Inject(method = "updateEntityAfterFallOn", at = @At("HEAD"), cancellable = true)
    private void bounceOnLanding(BlockGetter level, Entity entity, CallbackInfo ci) {
        // Non-living entities skip the check and always land normally; the block is passed so proc
        // can judge the surface.
        if (entity instanceof LivingEntity livingEntity && BouncyEnchant.proc(livingEntity, (Block) (Object) this)) {
            ci.cancel();
        }
    }
}
