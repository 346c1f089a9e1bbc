/*
 * Turns flint and steel into a chargeable, bow-drawn item whenever IgnitionEnchant lets the player
 * throw TNT; otherwise vanilla use applies. use starts the hold, and getUseDuration keeps it open.
 * releaseUsing works out how long the item was held from that same duration and hands the result
 * to IgnitionEnchant.throwTnt. These three methods all ask canThrowTnt, and releaseUsing relies on
 * getUseDuration returning 72000 for the subtraction to measure the hold.
 */
package com.gallenor.enchanted.mixin;

import com.gallenor.enchanted.common.enchants.IgnitionEnchant;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(FlintAndSteelItem.class)
public abstract class FlintAndSteelItemMixin extends Item {

    public FlintAndSteelItemMixin(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // Returned for every stack, enchanted or not.
        return UseAnim.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            // 72000 ticks is long enough that the hold ends in practice when the player releases,
            // not by timing out.
            if (IgnitionEnchant.canThrowTnt(player, livingEntity.getUsedItemHand(), IgnitionEnchant.enchantLevel(stack))) return 72000;
        }

        return super.getUseDuration(stack, livingEntity);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand interactionHand) {
        ItemStack stack = player.getItemInHand(interactionHand);
        if (IgnitionEnchant.canThrowTnt(player, interactionHand, IgnitionEnchant.enchantLevel(stack))) {
            player.startUsingItem(interactionHand);
            // consume keeps the item in hand and marks the use as handled, so the vanilla
            // behaviour in super.use does not also run.
            return InteractionResultHolder.consume(stack);
        } else return super.use(level, player, interactionHand);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player player) {
            // The remaining time counts down from the full duration. Released at timeCharged
            // 71980, the item was held 20 ticks. A hold under 2 ticks throws nothing.
            int durationCharged = this.getUseDuration(stack, entity) - timeCharged;
            if (durationCharged < 2) return;

            int enchantLevel = IgnitionEnchant.enchantLevel(stack);
            // The check runs again at release because the player's state may have changed while
            // the item was held.
            if (IgnitionEnchant.canThrowTnt(player, player.getUsedItemHand(), enchantLevel)) {
                 IgnitionEnchant.throwTnt(player, level, stack, player.getUsedItemHand(), durationCharged, enchantLevel);
            }
        }
    }
}
