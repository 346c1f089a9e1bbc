/*
 * Wraps the foil buffer lookup in renderByItem so that a stack carrying the Translucent
 * enchantment is drawn through a TranslucentVertexConsumer around the normal buffer. The rendered
 * stack is taken from renderByItem's own argument by @Local(argsOnly = true), since the wrapped
 * call itself does not receive it.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.client.render.TranslucentVertexConsumer;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BlockEntityWithoutLevelRenderer.class)
public abstract class BlockEntityWithoutLevelRendererMixin {

    // A Translucent shield is drawn see-through
    @WrapOperation(method = "renderByItem", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/entity/ItemRenderer;getFoilBufferDirect(Lnet/minecraft/client/renderer/MultiBufferSource;Lnet/minecraft/client/renderer/RenderType;ZZ)Lcom/mojang/blaze3d/vertex/VertexConsumer;"))
    private VertexConsumer translucentShield(MultiBufferSource bufferSource, RenderType renderType, boolean noEntity, boolean withGlint,
                                             Operation<VertexConsumer> original, @Local(argsOnly = true) ItemStack stack) {
        // The original buffer is always fetched first, so glint handling stays as vanilla decides;
        // only the consumer it returns may be wrapped.
        VertexConsumer consumer = original.call(bufferSource, renderType, noEntity, withGlint);
        // Any level above zero selects the wrapper, and the same 100 is passed whatever the level;
        // at level 0 the vanilla consumer is returned untouched.
        return EnchantUtils.getLevel(EnchantedEnchants.TRANSLUCENT, stack) > 0 ? new TranslucentVertexConsumer(consumer, 100) : consumer;
    }
}
