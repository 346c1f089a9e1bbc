/*
 * Decides whether an enderman's teleport is blocked: it is when any living entity near it wears a
 * Suppression chestplate and stands within 4 plus the enchantment level blocks. A non-enderman
 * entity is never blocked. The first match found ends the search.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.ItemStack;

public class SuppressionEnchant {
    public static boolean shouldPreventTeleport(Entity entity) {
        return entity instanceof EnderMan enderMan && shouldPreventTeleport(enderMan);
    }

    public static boolean shouldPreventTeleport(EnderMan enderman) {
        // Only entities inside the enderman's box grown by this amount are checked against their
        // own range.
        double maxEnchantRange = 7.0;

        List<LivingEntity> nearbyEntities = enderman.level().getEntitiesOfClass(
                LivingEntity.class, enderman.getBoundingBox().inflate(maxEnchantRange));

        for (LivingEntity nearby : nearbyEntities) {
            ItemStack chestplate = nearby.getItemBySlot(EquipmentSlot.CHEST);
            if (!chestplate.isEmpty()) {
                int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SUPPRESSION, chestplate);

                if (enchantLevel > 0) {
                    // Example: level 2 gives a range of 6, and the squared distance is compared
                    // with 36, which avoids a square root.
                    float dynamicRange = 4.0f + enchantLevel;

                    if (nearby.distanceToSqr(enderman) <= (dynamicRange * dynamicRange)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
