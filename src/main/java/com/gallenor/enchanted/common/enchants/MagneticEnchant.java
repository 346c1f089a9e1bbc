/*
 * Handles a block-drops event. If the breaker is a player and the tool has Magnetic, each drop is
 * offered to the player's inventory. Drops taken in full are removed from the event; any leftover
 * stays an item entity and is moved to the player's position.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.Iterator;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

// Block drops go straight into the breaker's inventory
public class MagneticEnchant {
    public static void teleportDrops(BlockDropsEvent event) {
        if (event.getBreaker() instanceof Player player) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.MAGNETIC, event.getTool());
            if (enchantLevel > 0) {
                for (Iterator<ItemEntity> iterator = event.getDrops().iterator(); iterator.hasNext(); ) {
                    ItemEntity itemEntity = iterator.next();
                    ItemStack stack = itemEntity.getItem();
                    // Inventory.add shrinks the stack in place by the amount that fits, so
                    // whatever remains is the overflow.
                    player.getInventory().add(stack);
                    if (stack.isEmpty()) {
                        // Removing through the iterator keeps the loop valid while the drop list
                        // shrinks.
                        iterator.remove();
                    } else {
                        // The stack is set again so the entity picks up its reduced count.
                        itemEntity.setItem(stack);
                        itemEntity.moveTo(player.getX(), player.getY(), player.getZ());
                    }
                }
            }
        }
    }
}
