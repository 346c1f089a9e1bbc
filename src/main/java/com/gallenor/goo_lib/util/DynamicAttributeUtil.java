package com.gallenor.goo_lib.util;

import com.gallenor.goo_lib.common.attribute.IDynamicAttributeModifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class DynamicAttributeUtil {
    // Common setup runs in parallel, so registration must be thread-safe
    private static final List<IDynamicAttributeModifier> MODIFIERS = new CopyOnWriteArrayList<>();

    public static void registerModifier(IDynamicAttributeModifier modifier) {
        // Duplicates are not filtered, so a modifier registered twice runs twice.
        MODIFIERS.add(modifier);
    }

    /**
     * Passes an attribute value that the game read through every registered modifier (see LivingEntityMixin).
     */
    public static double modify(LivingEntity owner, AttributeInstance instance, double value) {
        // Modifiers chain in registration order, each taking the previous output. With none
        // registered, the value comes back as read.
        for (IDynamicAttributeModifier modifier : MODIFIERS) {
            value = modifier.modify(owner, instance, value);
        }
        return value;
    }
}
