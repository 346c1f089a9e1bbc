/*
 * Client lighting hooks. Scotopia replaces a zero constant in the light texture update with a
 * value that grows as ScotopiaEnchant.effectiveLightLevel falls. Nyctalopia gets the final
 * darkness scale to adjust through NyctalopiaCurse.modifyDarkness.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.NyctalopiaCurse;
import com.gallenor.enchanted.common.enchants.ScotopiaEnchant;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightTexture.class)
public class LightTextureMixin {

    /**
     * ordinal 1 picks the second 0.0F float constant in updateLightTexture; if that method's
     * constants change order, a different zero is replaced.
     */
    @ModifyConstant(method = "updateLightTexture",
            constant = @Constant(floatValue = 0.0F, ordinal = 1))
    private float injectScotopiaFallback(float originalZero) {
        Minecraft mc = Minecraft.getInstance();
        // With no player, for example on the title screen, the constant is left unchanged.
        if (mc.player == null) return originalZero;


        // Maps light level to a scale: 0 gives 1, 6 gives 0.6 and 15 gives 0. The clamp keeps
        // levels above 15 or below 0 within 0 to 1.
        float scotopiaScale = 1-(ScotopiaEnchant.effectiveLightLevel/15f);
        scotopiaScale = Math.clamp(scotopiaScale, 0, 1);

        if (scotopiaScale > 0) {
            return scotopiaScale;
        }

        return originalZero;
    }

    @Inject(method = "calculateDarknessScale", at = @At("TAIL"), cancellable = true)
    private void applyNyctalopiaDarkness(LivingEntity entity, float gamma, float partialTicks, CallbackInfoReturnable<Float> cir) {
        // The darkness value is left as vanilla computed it when there is no entity.
        if (entity == null) return;

        NyctalopiaCurse.modifyDarkness(entity, cir);
    }

}
