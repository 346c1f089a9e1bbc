/*
 * Every 200 ticks on the server, repairs each damaged Restoration item the entity holds by its
 * level. For players, every main inventory, armor and offhand stack is checked; for other
 * entities, getAllSlots is used.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RestorationEnchant {
    public static void processRestoration(ItemStack stack) {
        // Empty or undamaged stacks skip the enchantment lookup.
        if (!stack.isEmpty() && stack.isDamaged()) {
            int level = EnchantUtils.getLevel(EnchantedEnchants.RESTORATION, stack);
            if (level > 0) {
                // Damage drops by the level and floors at 0: damage 2 with level 3 becomes 0, not
                // -1.
                int newDamage = Math.max(0, stack.getDamageValue() - level);
                stack.setDamageValue(newDamage);
            }
        }
    }

    public static void proc(LivingEntity livingEntity) {
        if (livingEntity.level().isClientSide()) {
            return;
        }
        if (livingEntity.tickCount % 200 == 0) {
            if (livingEntity instanceof Player player) {
                player.getInventory().items.forEach(RestorationEnchant::processRestoration);
                player.getInventory().armor.forEach(RestorationEnchant::processRestoration);
                player.getInventory().offhand.forEach(RestorationEnchant::processRestoration);
            } else {
                livingEntity.getAllSlots().forEach(RestorationEnchant::processRestoration);
            }
        }
    }
}
