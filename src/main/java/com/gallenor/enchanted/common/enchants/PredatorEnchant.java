/*
 * Raises movement speed by half when the entity's leg-slot item has Predator and a weakened
 * non-ally is close by. modify is the IDynamicAttributeModifier hook and receives an attribute
 * with its current value. It calls hasNearbyPrey, which gathers living entities in a box around
 * the entity. Those candidates are then filtered by distance, health and line of sight. The search
 * radius grows by six blocks per level.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.common.attribute.IDynamicAttributeModifier;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;

public class PredatorEnchant implements IDynamicAttributeModifier {

    public double modify(LivingEntity entity, AttributeInstance attributeInstance, double value) {
        // Every attribute other than movement speed passes through unchanged.
        if (attributeInstance.getAttribute() == Attributes.MOVEMENT_SPEED) {
            // The speed value is multiplied, so 0.1 becomes 0.15.
            if (hasNearbyPrey(entity))
                return value * 1.5;
        }
        return value;
    }

    public static boolean hasNearbyPrey(LivingEntity entity) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.PREDATOR,
                entity.getItemBySlot(EquipmentSlot.LEGS));

        if (level > 0) {
            // Level 2 gives a radius of 12 and a squared radius of 144.
            float radius = 6 * level;
            float radiusSquared = radius * radius;

            // The box reaches radius past each side of the bounding box, so it also holds entities
            // in the corners outside the sphere. The squared-distance check below drops them.
            AABB searchBox = entity.getBoundingBox().inflate(radius);

            List<LivingEntity> targets = entity.level().getEntitiesOfClass(
                    LivingEntity.class,
                    searchBox,
                    e -> {
                        // Excludes the entity itself, dead entities, and anything
                        // EnchantUtils.isAlly treats as an ally.
                        if (e == entity) return false;
                        if (!e.isAlive()) return false;

                        return !EnchantUtils.isAlly(entity, e);
                    }
            );

            for (LivingEntity prey : targets) {
                // Check distance
                if (entity.distanceToSqr(prey) > radiusSquared) continue;

                // Check health percentage
                float healthPercentage = prey.getHealth() / prey.getMaxHealth();
                // Only prey below a quarter of max health counts: 4 of 20 health is 0.2 and
                // qualifies, but 5 of 20 is exactly 0.25 and is skipped.
                if (healthPercentage >= 0.25F) continue;

                // Check visibility
                if (!entity.hasLineOfSight(prey)) continue;

                // If we got here, we found valid prey
                return true;
            }
        }
        // Also the result when the level is zero or no candidate passes every check.
        return false;
    }


}
