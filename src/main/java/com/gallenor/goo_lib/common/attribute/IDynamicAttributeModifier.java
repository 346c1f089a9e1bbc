package com.gallenor.goo_lib.common.attribute;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/**
 * Takes part in every read of a living entity's attribute value, on both sides. Runs often: keep it cheap.
 */
public interface IDynamicAttributeModifier {
    /**
     * currentValue is the output of the modifiers registered before this one. The returned value
     * is what the next modifier receives.
     */
    double modify(LivingEntity owner, AttributeInstance instance, double currentValue);
}
