/*
 * Sets a wearer of a Sunburn-cursed helmet on fire for 2 seconds during the day when the block
 * above them is open to the sky. The check runs only on the server and only on game ticks
 * divisible by 20, so every entity checks on the same tick.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SunburnCurse {
    public static void burn(LivingEntity livingEntity) {
        // Checking once every 20 ticks while the fire lasts 2 seconds keeps the wearer burning
        // without gaps as long as the conditions hold.
        if (livingEntity.level().getGameTime() % 20L != 0) return;
        if (livingEntity.level().isClientSide()) return;

        ItemStack helmet = livingEntity.getItemBySlot(EquipmentSlot.HEAD);

        if (!helmet.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SUNBURN_CURSE, helmet);
            if (enchantLevel > 0 && livingEntity.level().isDay() && livingEntity.level().canSeeSky(livingEntity.blockPosition().above())) {
                livingEntity.igniteForSeconds(2);
            }
        }
    }
}
