/*
 * After a player eats, adds extra food on the server based on the Scavenger level. Non-players and
 * items without a FOOD component are ignored.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;

public class ScavengerEnchant {

    public static void proc(LivingEntity livingEntity, ItemStack eatenItem) {
        if (livingEntity instanceof Player player) {
            if (!player.level().isClientSide()) {
                FoodProperties foodProperties = eatenItem.get(DataComponents.FOOD);
                if (foodProperties == null) return;

                int level = EnchantUtils.getLevel(EnchantedEnchants.SCAVENGER, player);
                if (level > 0) {
                    // The level is passed both as the nutrition amount and as the saturation
                    // modifier, so higher levels raise both.
                    player.getFoodData().eat(level, level);
                }
            }
        }
    }
}
