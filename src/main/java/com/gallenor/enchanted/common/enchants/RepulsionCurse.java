/*
 * On every even tick, pushes dropped item entities away from an entity that has Repulsion. The
 * radius is 3 plus the level. Items found in a box are kept only if they lie strictly inside that
 * radius, and each one gets a 0.1 outward push.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

public class RepulsionCurse {
    public static void proc(LivingEntity livingEntity) {
        // Running only on even ticks halves both the search cost and the push rate.
        if (livingEntity.tickCount % 2 == 0) {
            int level = EnchantUtils.getLevel(EnchantedEnchants.REPULSION_CURSE, livingEntity);

            if (level > 0) {
                // Level 2 gives a radius of 5, so items must be closer than 25 in squared
                // distance.
                float radius = 3 + level;
                List<ItemEntity> entities = livingEntity.level().getEntitiesOfClass(
                        ItemEntity.class,
                        livingEntity.getBoundingBox().inflate(radius),
                        ie -> ie.distanceToSqr(livingEntity) < radius * radius
                );

                // Cache the entity's position
                Vec3 origin = livingEntity.position();

                // normalize of a near-zero vector gives a zero vector, which the fallback below
                // catches.
                for (ItemEntity entity : entities) {
                    // Direction from the entity to the item, so the item is pushed away
                    Vec3 pushDirection = entity.position()
                            .subtract(origin)
                            .normalize()
                            .scale(0.1f);

                    // Fallback when the item sits exactly on the entity's position
                    if (pushDirection.lengthSqr() < 0.001) {
                        // An item sitting on the origin is pushed 0.1 along +X so it still moves.
                        pushDirection = new Vec3(0.1, 0, 0);
                    }
                    entity.push(pushDirection);
                }
            }
        }
    }
}
