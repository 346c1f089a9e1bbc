/*
 * Aims a projectile at a target's mid-height using the lower of the two ballistic angles for the
 * projectile's own gravity, then writes motion and rotation directly. When the target is out of
 * reach, straight up or down, or gravity is zero, it hands off to Projectile.shoot along the
 * straight line instead.
 */
package com.gallenor.enchanted.util;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtils {

    public static void shootAtEntity(LivingEntity shooter, Entity target, Projectile projectile, float velocity, float inaccuracy) {
        Vec3 startPos = projectile.position();
        // getY(0.5) is halfway up the target's bounding box.
        Vec3 targetPos = new Vec3(target.getX(), target.getY(0.5), target.getZ());

        // Horizontal and vertical distances
        double dx = targetPos.x - startPos.x;
        double dy = targetPos.y - startPos.y;
        double dz = targetPos.z - startPos.z;
        double x = Math.sqrt(dx * dx + dz * dz);

        // Compute trajectory
        double g = projectile.getGravity();
        double v2 = (double) velocity * velocity;
        double v4 = v2 * v2;

        // Solve for angle using the ballistic trajectory formula
        double discriminant = v4 - g * (g * (x * x) + 2 * dy * v2);
        // x == 0 or g == 0 would divide by zero at the tan step below.
        if (discriminant < 0 || x == 0 || g == 0) {
            projectile.shoot(dx, dy, dz, velocity, inaccuracy);
            return; // No valid ballistic trajectory, fallback to normal
        }

        // Compute firing angle
        double sqrtDisc = Math.sqrt(discriminant);
        // The minus root gives the flatter arc; with v = 2, g = 0.05, x = 20 and dy = 0, disc = 16
        // - 1 = 15, so tan ≈ (4 - 3.873) / 1 ≈ 0.127, about 7.2 degrees.
        double tanThetaLow = (v2 - sqrtDisc) / (g * x);
        double angle = Math.atan(tanThetaLow);

        // Compute final velocity direction
        double horizontalFactor = Math.cos(angle);
        // Dividing by x makes the horizontal part a unit vector, so with cos and sin the direction
        // has length 1 before scaling.
        double dirX = dx / x * horizontalFactor;
        double dirZ = dz / x * horizontalFactor;
        double dirY = Math.sin(angle);

        // Apply velocity
        Vec3 finalMotion = new Vec3(dirX, dirY, dirZ).scale(velocity);

        // Apply inaccuracy
        if (inaccuracy > 0.0F) {
            // Each axis shifts by up to ±0.00375 times inaccuracy, drawn from the shooter's random
            // source.
            finalMotion = finalMotion.add((shooter.getRandom().nextDouble() - 0.5) * 0.0075 * inaccuracy,
                    (shooter.getRandom().nextDouble() - 0.5) * 0.0075 * inaccuracy,
                    (shooter.getRandom().nextDouble() - 0.5) * 0.0075 * inaccuracy);
        }

        // Set projectile motion
        projectile.setDeltaMovement(finalMotion);

        // Adjust rotation for proper visuals
        double horizontalDistance = finalMotion.horizontalDistance();
        projectile.setYRot((float) (Mth.atan2(finalMotion.x, finalMotion.z) * (180F / Math.PI)));
        projectile.setXRot((float) (Mth.atan2(finalMotion.y, horizontalDistance) * (180F / Math.PI)));
        // Matching the previous rotations stops the first rendered frame from blending in from an
        // old facing.
        projectile.yRotO = projectile.getYRot();
        projectile.xRotO = projectile.getXRot();
    }
}
