/*
 * Reports whether the entity's chest slot holds an item with Enthrallment; no other equipment slot
 * is checked.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Checks the chestplate for the enchant
public class EnthrallmentEnchant {
    public static boolean hasEnchant(LivingEntity livingEntity) {
        ItemStack chestplate = livingEntity.getItemBySlot(EquipmentSlot.CHEST);
        // An empty chest slot returns false without looking up the level.
        if(!chestplate.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.ENTHRALLMENT,chestplate);
            return enchantLevel > 0;
        }
        return false;
    }
}
