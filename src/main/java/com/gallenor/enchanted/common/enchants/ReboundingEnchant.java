/*
 * Lets arrows from a Rebounding bow bounce off blocks. attachRebounding stores a ReboundData
 * attachment on the projectile, starting at 0 with the level. bounce is called with a block hit:
 * it checks canBounceMore, reflects the arrow, and stores the incremented data. Its boolean result
 * tells the caller whether the hit turned into a bounce.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.attachments.ReboundData;
import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ReboundingEnchant {


    /**
     * Mirrors the velocity about the hit face: only the component on that face's axis flips sign.
     */
    private static void actuallyBounce(BlockHitResult result, AbstractArrow arrow) {
        Vec3 motion = arrow.getDeltaMovement();
        double x = motion.x, y = motion.y, z = motion.z;
        Direction hitFace = result.getDirection();

        // Reverse momentum on the face that was hit
        switch (hitFace.getAxis()) {
            // For example, hitting an X-axis face with motion (0.5, -0.2, 0.3) gives (-0.5, -0.2,
            // 0.3) before damping.
            case X -> x = -x;
            case Y -> y = -y;
            case Z -> z = -z;
        }

        double elasticity = 0.8;
        // Each bounce keeps 80 percent of the speed: (-0.5, -0.2, 0.3) becomes (-0.4, -0.16,
        // 0.24).
        Vec3 bouncedMotion = new Vec3(x, y, z).scale(elasticity);

        // IMPORTANT: Reset arrow's state
        arrow.inGround = false;
        arrow.inGroundTime = 0;
        arrow.hasImpulse = true;

        arrow.setDeltaMovement(bouncedMotion);

        // Reset rotation for visuals
        double horizontalDistance = bouncedMotion.horizontalDistance();
        // Yaw and pitch are recomputed in degrees from the new motion. Copying them into yRotO and
        // xRotO stops rendering from interpolating from the old facing.
        arrow.setYRot((float) (Math.atan2(bouncedMotion.x, bouncedMotion.z) * (180 / Math.PI)));
        arrow.setXRot((float) (Math.atan2(bouncedMotion.y, horizontalDistance) * (180 / Math.PI)));
        arrow.yRotO = arrow.getYRot();
        arrow.xRotO = arrow.getXRot();
    }

    public static boolean bounce(BlockHitResult result, Projectile projectile) {
        if (projectile instanceof AbstractArrow arrow) {
            ReboundData data = arrow.getData(EnchantedAttachments.REBOUND_DATA);
            if (data.canBounceMore()) {
                actuallyBounce(result, arrow);
                // The incremented data is stored after the bounce, so the next hit's canBounceMore
                // check sees the new count.
                arrow.setData(EnchantedAttachments.REBOUND_DATA, data.increment());
                return true;
            }
        }
        // Non-arrow projectiles, and arrows whose data says no more bounces, return false.
        return false;
    }

    public static void attachRebounding(Projectile projectile, ItemStack bow) {
        if (bow != null) {
            // The attachment is only set on the server and only when the level is above zero.
            if (!projectile.level().isClientSide()) {
                int level = EnchantUtils.getLevel(EnchantedEnchants.REBOUNDING, bow);
                if (level > 0) {
                    projectile.setData(EnchantedAttachments.REBOUND_DATA, new ReboundData(0, level));
                }
            }
        }
    }
}
