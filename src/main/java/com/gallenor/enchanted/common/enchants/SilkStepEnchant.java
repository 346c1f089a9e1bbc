/*
 * Answers whether a trample should be cancelled: for a living entity the answer comes solely from
 * Silk Step on its boots and replaces the incoming value, even when that value was true, while any
 * other entity keeps the original value.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SilkStepEnchant {

    public static boolean cancelTrample(Entity entity, boolean original) {
        if (entity instanceof LivingEntity livingEntity) {
            return silkStepLevel(livingEntity) > 0;
        }
        return original;
    }

    /**
     * Yields 0 for an empty feet slot, otherwise the Silk Step level of the boots.
     */
    private static int silkStepLevel(LivingEntity livingEntity) {
        ItemStack boots = livingEntity.getItemBySlot(EquipmentSlot.FEET);
        if (!boots.isEmpty()) {
            return EnchantUtils.getLevel(EnchantedEnchants.SILK_STEP, boots);
        }

        return 0;
    }
}
