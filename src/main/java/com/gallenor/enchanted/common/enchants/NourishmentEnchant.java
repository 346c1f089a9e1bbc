/*
 * Feeds a player when they take damage while wearing a chestplate with Nourishment; entities that
 * are not players get nothing.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

public class NourishmentEnchant {

    public static void proc(float damage, LivingEntity victim) {
        ItemStack chestplate = victim.getItemBySlot(EquipmentSlot.CHEST);
        if (!chestplate.isEmpty() && victim instanceof Player player) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.NOURISHMENT, chestplate);
            if (enchantLevel > 0) {
                FoodData food = player.getFoodData();
                // One tenth of the damage rounded up, so any positive damage gives at least 1: 5
                // damage gives 1, 12 damage gives 2.
                int foodAmount = Mth.ceil(damage * 0.1f);
                // The same amount is passed as both the food value and the saturation argument.
                food.eat(foodAmount, foodAmount);
            }
        }
    }
}
