/*
 * Reports whether a player is blocking with an off-hand shield that carries Multitasking; a null
 * player gives false.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class MultitaskingEnchant {

    public static boolean canProc(Player player) {
        if (player != null) {
            // All three must hold: an item is actively in use, it is a shield, and it is in the
            // off hand, so a main-hand shield does not count.
            if (player.isUsingItem() && player.getUseItem().is(Items.SHIELD) && player.getUsedItemHand() == InteractionHand.OFF_HAND) {
                return EnchantUtils.getLevel(EnchantedEnchants.MULTITASKING, player.getUseItem()) > 0;
            }
        }
        return false;
    }
}
