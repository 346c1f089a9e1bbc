/*
 * Stops a player from sleeping while the item in their head slot carries the Insomnia curse at any
 * level.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;

public class InsomniaCurse {

    public static void proc(CanPlayerSleepEvent event) {
        ItemStack helmet = event.getEntity().getItemBySlot(EquipmentSlot.HEAD);
        if (!helmet.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.INSOMNIA_CURSE, helmet);
            if (enchantLevel > 0) {
                // Setting any sleep problem on this event cancels the bed attempt; OTHER_PROBLEM
                // is used so that no specific vanilla reason applies.
                event.setProblem(Player.BedSleepingProblem.OTHER_PROBLEM);
            }
        }
    }
}
