/*
 * Passes every value a living entity reads through getAttributeValue into
 * DynamicAttributeUtil.modify, and returns the modified value instead of the vanilla one. The hook
 * sits at the method's return, so the modifiers receive the value vanilla computed.
 */
package com.gallenor.goo_lib.mixin;

import com.gallenor.goo_lib.util.DynamicAttributeUtil;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Inject(method = "getAttributeValue", at = @At("RETURN"), cancellable = true)
    private void goo_lib$applyDynamicModifiers(Holder<Attribute> attribute, CallbackInfoReturnable<Double> cir) {
        LivingEntity self = (LivingEntity) (Object) this;
        AttributeInstance instance = self.getAttribute(attribute);
        // An entity with no instance of the attribute keeps the vanilla result, since the
        // modifiers need the instance.
        if (instance != null) {
            cir.setReturnValue(DynamicAttributeUtil.modify(self, instance, cir.getReturnValue()));
        }
    }
}
