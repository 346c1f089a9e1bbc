/*
 * Lets the Refraction enchantment stop a worn armour piece from being drawn. Before
 * renderArmorPiece runs, the item in the slot being rendered is handed with the cancellable
 * callback to RefractionEnchant.hideArmor, which decides whether to cancel.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.RefractionEnchant;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidArmorLayer.class)
public abstract class HumanoidArmorLayerMixin {

    @Inject(method = "renderArmorPiece", at = @At("HEAD"), cancellable = true)
    private void hideRefractingArmor(PoseStack poseStack, MultiBufferSource bufferSource, LivingEntity livingEntity, EquipmentSlot slot,
                                     int packedLight, HumanoidModel<?> model, CallbackInfo ci) {
        // The item is read for this call's slot, so each armour piece is judged on its own; an
        // empty slot yields an empty stack, which is passed as is.
        RefractionEnchant.hideArmor(livingEntity.getItemBySlot(slot), ci);
    }
}
