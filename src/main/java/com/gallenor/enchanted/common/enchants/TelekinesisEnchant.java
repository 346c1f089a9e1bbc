/*
 * Redirects a kill's loot and experience when the killer carries Telekinesis: item drops go into a
 * killing player's inventory or are moved to a non-player killer's position, and the attacking
 * player is credited the experience directly instead of orbs dropping. Both methods are event
 * handlers, and each checks the enchantment level on its own.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.Iterator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

public class TelekinesisEnchant {
    public static void teleportDrops(LivingDropsEvent event) {
        // The attributed entity is preferred, with the direct entity as fallback when the source
        // names no attributed one.
        Entity cause = event.getSource().getEntity() != null ? event.getSource().getEntity() : event.getSource().getDirectEntity();
        if (cause instanceof LivingEntity livingEntity) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.TELEKINESIS, livingEntity);
            if (enchantLevel > 0) {
                for (Iterator<ItemEntity> iterator = event.getDrops().iterator(); iterator.hasNext(); ) {
                    ItemEntity itemEntity = iterator.next();
                    ItemStack stack = itemEntity.getItem();
                    if (livingEntity instanceof Player player) {
                        // Removing the entry from the drops list keeps it from spawning in the
                        // world; a stack the inventory does not take is set back on its entity and
                        // moved to the player's position instead.
                        if (player.getInventory().add(stack)) {
                            iterator.remove();
                        } else {
                            itemEntity.setItem(stack);
                            itemEntity.moveTo(player.getX(), player.getY(), player.getZ());
                        }
                    } else {
                        itemEntity.moveTo(livingEntity.getX(), livingEntity.getY(), livingEntity.getZ());
                    }
                }
            }
        }
    }

    public static void teleportXp(LivingExperienceDropEvent event) {
        // Experience is only redirected when a player is credited with the kill; other deaths drop
        // orbs as usual.
        if (event.getAttackingPlayer() == null) return;
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.TELEKINESIS, event.getAttackingPlayer());
        if (enchantLevel > 0) {
            // The full dropped amount is given and the event cancelled, so no orbs spawn in
            // addition.
            event.getAttackingPlayer().giveExperiencePoints(event.getDroppedExperience());
            event.setCanceled(true);
        }
    }
}
