/*
 * Static helpers for enchantment code. They resolve enchantment keys to registry holders and read
 * levels from entities or stacks, pick the opposite hand, and gather living entities inside a
 * vertical cylinder. They also fill a player's attack charge, test allegiance including tamed
 * pets' owners, and draw a flat textured circle on the client. Both level getters go through
 * holderFromKey, so they throw rather than return zero when an enchantment can't be resolved.
 */
package com.gallenor.enchanted.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.CommonHooks;

public class EnchantUtils {

    /**
     * One worker thread, so tasks scheduled here run one at a time on that thread, not on the
     * caller's.
     */
    public static final ScheduledExecutorService DELAY_SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    public static int getLevel(ResourceKey<Enchantment> enchantmentKey, LivingEntity entity) {
        return EnchantmentHelper.getEnchantmentLevel(holderFromKey(enchantmentKey), entity);
    }

    public static int getLevel(ResourceKey<Enchantment> enchantmentKey, ItemStack stack) {
        return stack.getEnchantmentLevel(holderFromKey(enchantmentKey));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static Holder<Enchantment> holderFromKey(ResourceKey<Enchantment> enchant) {
        // requireNonNull throws if no registry lookup is available, and getOrThrow throws if the
        // key isn't registered.
        return Objects.requireNonNull(CommonHooks.resolveLookup(Registries.ENCHANTMENT)).getOrThrow(enchant);
    }

    public static InteractionHand getOtherHand(InteractionHand hand) {
        // With two hands, MAIN_HAND (0) maps to (0+1)%2 = 1, OFF_HAND, and OFF_HAND maps to 2%2 =
        // 0.
        return InteractionHand.values()[(hand.ordinal() + 1) % InteractionHand.values().length];
    }

    public static List<LivingEntity> getNearbyEntitiesInCylinder(Level level, Vec3 origin, float radius, float height) {
        // A cube inflated by the larger of radius and height contains the whole cylinder, so it is
        // a cheap first filter; radius 3 and height 1 give a 6x6x6 cube.
        List<LivingEntity> potentialTargets = level.getEntitiesOfClass(LivingEntity.class, new AABB(origin, origin).inflate(Math.max(radius, height)));
        List<LivingEntity> nearby = new ArrayList<>();

        for (LivingEntity target : potentialTargets) {
            double dx = target.getX() - origin.x;
            double dz = target.getZ() - origin.z;
            // Squared distances avoid a square root; with radius 3, dx 2 and dz 2 give 8 ≤ 9 and
            // are kept, while dx 3 and dz 1 give 10 and are dropped.
            if (dx * dx + dz * dz <= radius * radius) {
                double dy = Math.abs(target.getY() - origin.y);
                // height reaches both above and below the origin, so the cylinder is 2*height
                // tall.
                if (dy <= height) {
                    nearby.add(target);
                }
            }
        }
        return nearby;
    }

    public static void resetAttackCooldown(Player player) {
        // Setting the ticker to the full delay makes the attack read as fully charged; the int
        // cast drops any fraction.
        player.attackStrengthTicker = (int) player.getCurrentItemAttackStrengthDelay();
    }

    public static boolean isAlly(Entity checking, Entity toCheck) {
        // && binds tighter than ||, so the owner test only applies when toCheck is a
        // TamableAnimal, and the null check stops an ownerless pet from throwing.
        return checking.isAlliedTo(toCheck) || toCheck instanceof TamableAnimal animal && (animal.getOwner() != null && animal.getOwner().is(checking));
    }

    // A flat textured square around the entity, turned by spin degrees, for the enchantments' range and effect circles
    @OnlyIn(Dist.CLIENT)
    public static void renderCircle(LivingEntity livingEntity, PoseStack poseStack, float partialTicks, Vec3 cameraPos, MultiBufferSource.BufferSource source,
                                    ResourceLocation texture, float radius, double height, float spin) {
        // Interpolating at partialTicks and subtracting the camera gives camera-relative
        // coordinates, keeping the circle smooth between ticks.
        Vec3 pos = livingEntity.getPosition(partialTicks).subtract(cameraPos);
        RenderType renderType = RenderType.entityTranslucent(texture);
        VertexConsumer consumer = source.getBuffer(renderType);

        poseStack.pushPose();
        poseStack.translate(pos.x, pos.y + height, pos.z);
        poseStack.mulPose(Axis.YP.rotationDegrees(spin));
        PoseStack.Pose pose = poseStack.last();
        // Each row is x, z, u, v, walking the square's corners in order so the texture spans it
        // once.
        float[][] corners = {{-radius, -radius, 0, 0}, {-radius, radius, 0, 1}, {radius, radius, 1, 1}, {radius, -radius, 1, 0}};
        for (float[] corner : corners) {
            // y stays 0, so the quad lies flat; white colour, full brightness and an upward normal
            // leave the texture unshaded.
            consumer.addVertex(pose, corner[0], 0, corner[1])
                    .setColor(255, 255, 255, 255)
                    .setUv(corner[2], corner[3])
                    .setOverlay(OverlayTexture.NO_OVERLAY)
                    .setLight(LightTexture.FULL_BRIGHT)
                    .setNormal(pose, 0, 1, 0);
        }
        // Popping restores the caller's pose so the translation and spin don't leak into later
        // rendering.
        poseStack.popPose();

        // Ending the batch draws this render type now instead of waiting for the buffer's later
        // flush.
        source.endBatch(renderType);
    }
}
