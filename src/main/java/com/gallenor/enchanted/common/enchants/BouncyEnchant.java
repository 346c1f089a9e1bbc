/*
 * Makes an entity rebound from the ground when its boots carry Bouncy. proc reads the level,
 * rejects a bounce that is suppressed or a landing on a slime block, then reverses downward
 * velocity scaled by the level. The boolean it returns tells the caller whether a bounce happened.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class BouncyEnchant {

    public static int getLevel(LivingEntity livingEntity) {
        // An empty feet slot means level 0.
        ItemStack boots = livingEntity.getItemBySlot(EquipmentSlot.FEET);
        if (!boots.isEmpty()) {
            return EnchantUtils.getLevel(EnchantedEnchants.BOUNCY, boots);
        } else {
            return 0;
        }
    }

    public static boolean proc(LivingEntity livingEntity, Block fallOn) {
        int enchantLevel = BouncyEnchant.getLevel(livingEntity);
        if (enchantLevel < 1) {
            return false;
        } else {
            if (!BouncyEnchant.shouldBounce(livingEntity, fallOn, enchantLevel)) {
                return false;
            } else {
                BouncyEnchant.actuallyBounce(livingEntity, enchantLevel);
                return true;
            }
        }
    }

    private static boolean shouldBounce(LivingEntity livingEntity, Block fallOn, int enchantLevel) {
        if (enchantLevel < 1) {
            return false;
        } else if (livingEntity.isSuppressingBounce()) {
            return false;
        } else {
            return fallOn != Blocks.SLIME_BLOCK;  // No enchantment bounce when falling onto a slime block
        }
    }

    private static void actuallyBounce(Entity entity, int enchantLevel) {
        Vec3 motion = entity.getDeltaMovement();
        // Only falling motion is reflected; a y speed of zero or upward is left alone.
        if (motion.y < 0.0D) {
            // Each level reflects a quarter of the downward speed, capped at the full amount:
            // level 2 turns y = -0.8 into 0.4, and level 4 or above reflects all of it. The 0.8
            // factor applies only to non-living entities.
            double bounceFactor = entity instanceof LivingEntity ? Mth.clamp(enchantLevel * 0.25f, 0.0f, 1.0f) : 0.8D;
            entity.setDeltaMovement(motion.x, -motion.y * bounceFactor, motion.z);
        }
    }
}
