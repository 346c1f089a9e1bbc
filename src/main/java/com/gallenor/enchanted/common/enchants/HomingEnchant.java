/*
 * Steers a projectile fired from a Homing weapon. It finds the owner's nearest living non-ally
 * within 5 blocks per level and bends the velocity toward that target's mid-height. The speed is
 * kept, and the projectile is rotated to face its new heading. Projectiles with no weapon, arrows
 * stuck in the ground, and those without a living owner are left alone.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

/**
 * Homing enchant
 * Projectiles steer toward the nearest non-ally of the shooter, keeping their speed
 * Range: 5 blocks per level; turn rate: 10% per level per tick
 */
public class HomingEnchant {
    public static void home(Projectile projectile) {
        if (projectile.getWeaponItem() == null) return;
        if (projectile instanceof AbstractArrow arrow && arrow.inGround) return;
        if (!(projectile.getOwner() instanceof LivingEntity owner)) return;

        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.HOMING, projectile.getWeaponItem());
        if (enchantLevel <= 0) return;

        double range = 5.0 * enchantLevel;
        // Passing null as the reference entity means distance is measured from the projectile's
        // own coordinates.
        LivingEntity target = projectile.level().getNearestEntity(LivingEntity.class,
                TargetingConditions.forNonCombat().selector(e -> e != owner && !EnchantUtils.isAlly(owner, e)),
                null, projectile.getX(), projectile.getY(), projectile.getZ(),
                projectile.getBoundingBox().inflate(range));

        if (target == null) return;

        Vec3 motion = projectile.getDeltaMovement();
        double speed = motion.length();
        // The unit vector points to half the target's height, so the arrow heads for the body
        // rather than the feet.
        Vec3 toTarget = target.position().add(0, target.getBbHeight() * 0.5, 0).subtract(projectile.position()).normalize();
        // The unit heading is blended toward the target by 0.1 × level, normalised again, then
        // scaled back to the old speed. At level 3, each call turns the heading 30% of the way.
        Vec3 newMotion = motion.normalize().lerp(toTarget, 0.1 * enchantLevel).normalize().scale(speed);

        projectile.setDeltaMovement(newMotion);
        // hasImpulse marks the velocity change so it is sent to clients.
        projectile.hasImpulse = true;

        // Adjust rotation for proper visuals
        double horizontalDistance = newMotion.horizontalDistance();
        // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal), in degrees, the same
        // convention vanilla uses for arrows, so the model points along the new path.
        projectile.setYRot((float) (Mth.atan2(newMotion.x, newMotion.z) * (180F / Math.PI)));
        projectile.setXRot((float) (Mth.atan2(newMotion.y, horizontalDistance) * (180F / Math.PI)));
    }
}
