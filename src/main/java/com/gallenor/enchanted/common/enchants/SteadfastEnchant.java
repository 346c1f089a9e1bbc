/*
 * Acts as a dynamic attribute modifier: while a wearer of a Steadfast chestplate is crouching,
 * their knockback resistance is raised by a flat 1. Other attributes, standing wearers and those
 * without the enchantment get the incoming value back unchanged.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.common.attribute.IDynamicAttributeModifier;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class SteadfastEnchant implements IDynamicAttributeModifier {

    @Override
    public double modify(LivingEntity livingEntity, AttributeInstance attributeInstance, double value) {
        if (attributeInstance.getAttribute() == Attributes.KNOCKBACK_RESISTANCE && livingEntity.isCrouching()) {
            ItemStack chestplate = livingEntity.getItemBySlot(EquipmentSlot.CHEST);

            if (!chestplate.isEmpty()) {
                if (EnchantUtils.getLevel(EnchantedEnchants.STEADFAST, chestplate) > 0) {
                    // The bonus is a flat 1 whatever the level: a base of 0 becomes 1, and 0.3
                    // becomes 1.3.
                    return value + 1;
                }
            }
        }

        return value;
    }
}
