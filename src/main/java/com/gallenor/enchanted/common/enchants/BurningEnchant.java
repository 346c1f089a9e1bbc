/*
 * Server-side aura that sets fire to every non-ally living entity within the holder's Burning
 * level in blocks, for that many seconds. A client-only renderer draws the same radius as a
 * circle. The level is read from the entity through EnchantUtils, so one number drives range, burn
 * time and circle size.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

// Set nearby entities on fire
public class BurningEnchant {
    private static final ResourceLocation CIRCLE_TEXTURE = Enchanted.loc("textures/misc/burning_circle.png");

    public static void burnNearby(LivingEntity livingEntity) {
        if (!(livingEntity.level() instanceof ServerLevel serverLevel))
            return;

        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.BURNING, livingEntity);
        if (enchantLevel > 0) {
            // The box query narrows the candidates cheaply. The box's corners reach farther than
            // the level, so the squared-distance check below cuts the set down to a sphere.
            List<LivingEntity> potentialTargets = serverLevel.getEntitiesOfClass(
                    LivingEntity.class,
                    livingEntity.getBoundingBox().inflate(enchantLevel)
            );

            for (LivingEntity target : potentialTargets) {
                // The holder is inside its own box, so it must be skipped here.
                if (target == livingEntity || EnchantUtils.isAlly(livingEntity, target)) continue;

                // At level 2, a target 1.5 blocks away (2.25 ≤ 4) burns for 2 seconds, while one
                // 2.5 blocks away (6.25) is spared.
                if (target.distanceToSqr(livingEntity) <= enchantLevel * enchantLevel) {
                    target.igniteForSeconds(enchantLevel);
                }
            }
        }
    }

    // Flat circle on the ground showing the burning range
    @OnlyIn(Dist.CLIENT)
    public static void renderBurningCircle(LivingEntity livingEntity, PoseStack poseStack, float partialTicks, Vec3 cameraPos, MultiBufferSource.BufferSource source) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.BURNING, livingEntity);
        if (enchantLevel <= 0) return;

        // The level is the radius, so the circle marks exactly the range burnNearby uses. The
        // small height keeps it just off the ground, and 0 means it does not spin.
        EnchantUtils.renderCircle(livingEntity, poseStack, partialTicks, cameraPos, source, CIRCLE_TEXTURE, enchantLevel, 0.01, 0);
    }
}
