/*
 * Reports true only when the entity's boots carry Sinking Curse at any positive level; an empty
 * feet slot or an uncursed pair gives false, and the caller decides what to stop.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SinkingCurse {
    public static boolean shouldStopJumpOrSwimInFluid(LivingEntity livingEntity) {
        ItemStack boots = livingEntity.getItemBySlot(EquipmentSlot.FEET);
        if (!boots.isEmpty()) {
            int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.SINKING_CURSE, boots);
            return curseLevel > 0;
        }

        return false;
    }
}
