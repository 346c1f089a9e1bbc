/*
 * Restores one hunger point every 200 ticks to a player whose head-slot item has Photosynthesis.
 * It only does so on the server, in daytime, and when the block above the player's feet can see
 * the sky.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

public class PhotosynthesisEnchant {

    public static void proc(Player player) {
        if (player.level().isClientSide()) {
            return;
        }

        int level = EnchantUtils.getLevel(EnchantedEnchants.PHOTOSYNTHESIS, player.getItemBySlot(EquipmentSlot.HEAD));

        if (level <= 0) return;
        // tickCount % 200 is zero once every 200 ticks, about ten seconds at the standard 20 ticks
        // per second.
        if (player.tickCount % 200 == 0) {
            if (player.level().canSeeSky(player.blockPosition().above())
                    && player.level().isDay()) {
                FoodData foodData = player.getFoodData();
                // Clamped to 20, the full food bar, so a player already at 20 stays at 20.
                foodData.setFoodLevel(Math.min(foodData.getFoodLevel() + 1, 20));
            }
        }
    }
}
