/*
 * Fires extra arrows from a Spreadshot bow, one more volley per enchantment level, through the
 * bow's own draw and shoot logic with the charge time passed in. Each extra volley draws its own
 * ammunition, so the loop stops early once the player runs out, and sound and use stats are only
 * applied on a server level.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;

public class SpreadshotEnchant {
    public static void proc(Player player, ItemStack bow, int charge) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SPREADSHOT, bow);
        if (enchantLevel > 0) {
            // The charge time becomes the vanilla bow power from 0 to 1; under 0.1 every iteration
            // is skipped, although ammo is still checked first.
            float power = BowItem.getPowerForTime(charge);
            for (int i = 0; i < enchantLevel; i++) {
                // Ammo is fetched afresh each pass because draw consumes it; an empty stack ends
                // all remaining volleys.
                ItemStack arrow = player.getProjectile(bow);

                if (arrow.isEmpty())
                    return;

                if (power < 0.1D)
                    continue;

                List<ItemStack> arrows = BowItem.draw(bow, arrow, player);
                if (player.level() instanceof ServerLevel serverLevel) {
                    if (!arrows.isEmpty() && bow.getItem() instanceof BowItem bowItem) {
                        // Speed is power times 3 and inaccuracy 5; an arrow is critical only at
                        // full power, and no target is passed.
                        bowItem.shoot(serverLevel, player, player.getUsedItemHand(), bow, arrows, power * 3.0F, 5.0F, power == 1.0F, null);
                        // The pitch gets a random part in the 1.2 to 1.6 range, plus half the
                        // power.
                        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F / (serverLevel.getRandom().nextFloat() * 0.4F + 1.2F) + power * 0.5F);
                        player.awardStat(Stats.ITEM_USED.get(bowItem));
                    }
                }
            }
        }
    }
}
