/*
 * Decides whether a creeper should be kept from exploding because a living entity nearby wears a
 * chestplate with Oppression. The range grows with the enchantment level, so candidates are first
 * gathered with a fixed wide box and then checked one by one against their own range.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;

public class OppressionEnchant {

    public static boolean shouldPreventExplosion(Creeper creeper) {
        // 7 blocks matches the dynamic range at level 3 (4 + 3), the widest range that fits inside
        // the search box.
        double maxEnchantRange = 7.0D;

        List<LivingEntity> nearbyEntities = creeper.level().getEntitiesOfClass(
                LivingEntity.class,
                creeper.getBoundingBox().inflate(maxEnchantRange)
        );

        for (LivingEntity nearby : nearbyEntities) {
            ItemStack chestplate = nearby.getItemBySlot(EquipmentSlot.CHEST);
            if (!chestplate.isEmpty()) {
                int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.OPPRESSION, chestplate);
                if (enchantLevel > 0) {
                    // The range is 4 blocks plus one per level; level 1 gives 5 blocks, compared
                    // as squared distance 25 to avoid a square root.
                    float dynamicRange = 4.0F + enchantLevel;
                    if (nearby.distanceToSqr(creeper) <= (dynamicRange * dynamicRange)) {
                        // The first match is enough, so the loop stops there.
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
