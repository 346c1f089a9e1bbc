/*
 * Fires an extra low-damage arrow from the player at the closest living non-ally within 16 blocks,
 * server side only. It is called with the bow and its draw time. BowItem's draw power decides
 * whether it fires and sets the arrow's speed and sound pitch. EnchantUtils decides who is an
 * ally, and ProjectileUtils does the aiming. Nothing fires without the enchant, on too short a
 * draw, or with no target.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.enchanted.util.ProjectileUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Bonus Shot enchant
 * Each shot also fires a free arrow at the nearest non-ally within 16 blocks
 * Level 1: 10% damage
 * Level 2: 17% damage
 * Level 3: 24% damage
 */
public class BonusShotEnchant {
    public static void proc(Player player, ItemStack bow, int charge) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.BONUS_SHOT, bow);
        if (enchantLevel > 0 && player.level() instanceof ServerLevel serverLevel) {
            // Power follows the vanilla bow curve from the draw time. The vanilla bow refuses to
            // shoot below the same 0.1 threshold.
            float power = BowItem.getPowerForTime(charge);
            if (power < 0.1D)
                return;

            // The search centres on the player's mid-height, within their bounding box grown 16
            // blocks on each side; the selector drops the shooter and allies.
            LivingEntity target = serverLevel.getNearestEntity(LivingEntity.class,
                    TargetingConditions.forNonCombat().selector(e -> e != player && !EnchantUtils.isAlly(player, e)),
                    player, player.getX(), player.getY(0.5), player.getZ(),
                    player.getBoundingBox().inflate(16));

            if (target != null) {
                Arrow arrow = new Arrow(serverLevel, player, new ItemStack(Items.ARROW), bow);
                arrow.pickup = AbstractArrow.Pickup.CREATIVE_ONLY; // a free arrow must not be picked up
                // The damage multiplier is 0.03 + 0.07 × level. At level 2 it is 0.17, so a base
                // damage of 2.0 becomes 0.34.
                arrow.setBaseDamage(arrow.getBaseDamage() * (0.03 + 0.07 * enchantLevel));
                // Speed is power × 3, as for a normal bow shot, with inaccuracy 1.0.
                ProjectileUtils.shootAtEntity(player, target, arrow, power * 3.0F, 1.0F);
                serverLevel.addFreshEntity(arrow);
                // The pitch uses the vanilla bow formula: a random 1/(1.2–1.6), plus half the
                // power.
                serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F / (serverLevel.getRandom().nextFloat() * 0.4F + 1.2F) + power * 0.5F);
            }
        }
    }
}
