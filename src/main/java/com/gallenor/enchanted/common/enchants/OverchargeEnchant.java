/*
 * Lets bows with Overcharge store more than vanilla's full draw power, one extra power step per
 * level, with a charge sound at each step. modifyPower computes the power from how long the bow
 * was held, and playSounds marks the tick each step is reached, using the same 20-ticks-per-power
 * scale.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.EventHooks;

public class OverchargeEnchant {

    public static float modifyPower(LivingEntity entity, float vanillaPower, int totalTicksHeld, ItemStack stack, Level level) {
        int overchargeLevel = EnchantUtils.getLevel(EnchantedEnchants.OVERCHARGE, entity);
        if (entity instanceof Player player && overchargeLevel >= 1) {
            // This fires the NeoForge arrow-loose event, which listeners can use to change the
            // charge; a negative result means it was cancelled.
            totalTicksHeld = EventHooks.onArrowLoose(stack, level, player, totalTicksHeld, true);
            if (totalTicksHeld < 0) {
                return vanillaPower;
            }

            // 20 ticks of holding make 1.0 power, capped at level + 1: level 1 caps at 2.0 after
            // 40 ticks, and level 3 caps at 4.0 after 80 ticks.
            float calculatedPower = totalTicksHeld / 20.0F;
            float maxAllowedPower = overchargeLevel + 1;
            if (calculatedPower > maxAllowedPower) {
                calculatedPower = maxAllowedPower;
            }

            // A short draw never drops below the vanilla power.
            return Math.max(vanillaPower, calculatedPower);
        }
        return vanillaPower;
    }

    public static void playSounds(ItemStack stack, int duration, LivingEntity livingEntity) {
        int overchargeLevel = EnchantUtils.getLevel(EnchantedEnchants.OVERCHARGE, stack);
        if (overchargeLevel > 0) {
            int maxDuration = stack.getUseDuration(livingEntity);
            // Ticks charged so far are the full use duration minus the ticks remaining.
            int ticksCharged = maxDuration - duration;
            // 40, 60 and 80 ticks are exactly where the power reaches 2, 3 and 4, so each sound is
            // gated by the level that allows that cap.
            if (ticksCharged == 40) {
                livingEntity.playSound(EnchantedSounds.DOUBLE_CHARGE.get());
            } else if (ticksCharged == 60 && overchargeLevel >= 2) {
                livingEntity.playSound(EnchantedSounds.TRIPLE_CHARGE.get());
            } else if (ticksCharged == 80 && overchargeLevel >= 3) {
                livingEntity.playSound(EnchantedSounds.QUADRUPLE_CHARGE.get());
            }
        }
    }
}
