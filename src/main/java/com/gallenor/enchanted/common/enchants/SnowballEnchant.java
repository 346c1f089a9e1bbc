/*
 * Gives a Snowball-enchanted entity a snow block that orbits it and throws snowballs at the
 * nearest non-ally. On the client, renderSnowball draws the block at the orbit point and sheds
 * snowflake particles; proc fires from the orbit point for the tick. Both sides get the point from
 * getDegrees and getSnowballPosition, so the shot leaves from where the block is drawn. A higher
 * level shortens the firing interval through COOLDOWNS and raises the damage each hit deals.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.enchanted.util.ProjectileUtils;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class SnowballEnchant {
    /**
     * One shared snow block stack, used only as the render input and never changed.
     */
    private static final ItemStack SNOW_BLOCK = Items.SNOW_BLOCK.getDefaultInstance();

    @OnlyIn(Dist.CLIENT)
    public static void renderSnowball(LivingEntity livingEntity, PoseStack poseStack, float partialTick, MultiBufferSource bufferSource, int light) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SNOWBALL, livingEntity);

        if (enchantLevel <= 0) return;

        Minecraft minecraft = Minecraft.getInstance();

        // Get the baked model from the item renderer
        BakedModel model = minecraft.getItemRenderer().getModel(SNOW_BLOCK, minecraft.level, null, 0);

        // Paired with popPose at the end, so the translation and rotations stay local to this
        // block and do not leak into later rendering.
        poseStack.pushPose();

        // Calculate rotation
        float degrees = getDegrees(livingEntity.level(), partialTick);
        Vec3 pos = getSnowballPosition(livingEntity, degrees);

        // The check is on tickCount, not on frames, so every frame drawn during an even tick adds
        // a snowflake at the orbit point in world coordinates.
        if (livingEntity.tickCount % 2 == 0) {
            minecraft.level.addParticle(ParticleTypes.SNOWFLAKE, livingEntity.getX() + pos.x, livingEntity.getY() + pos.y, livingEntity.getZ() + pos.z, 0, 0, 0);
        }

        // 1. Move it into position
        poseStack.translate(pos.x, pos.y, pos.z);

        // 2. Rotate it
        poseStack.mulPose(Axis.XP.rotationDegrees(-degrees));
        // Opposite rotations about X and Z make the block tumble as the angle grows with game
        // time.
        poseStack.mulPose(Axis.ZP.rotationDegrees(degrees));

        // 3. Render the Snow Block
        // By passing the vanilla 'model', it will handle all necessary block transforms
        minecraft.getItemRenderer().render(
                SNOW_BLOCK,
                ItemDisplayContext.GROUND,
                false,
                poseStack,
                bufferSource,
                light,
                OverlayTexture.NO_OVERLAY,
                model
        );

        poseStack.popPose();
    }

    /**
     * Returns an offset from the entity's position, not a world position. Example: at 90 degrees x
     * is 0 and z is 1.5, and y is half the entity height plus a bob of at most 0.05 that runs on
     * tickCount * 0.1 radians, about 63 ticks per cycle.
     */
    public static Vec3 getSnowballPosition(LivingEntity livingEntity, float degrees) {
        double thetaRadians = Math.toRadians(degrees);
        float radius = 1.5f;

        // Keep the sine modifier small to just give it a tiny hover,
        // rather than swinging it up and down wildly.
        return new Vec3(
            radius * Math.cos(thetaRadians),
            livingEntity.getBbHeight() / 2.0F + Math.sin(livingEntity.tickCount * 0.1) * 0.05,
            radius * Math.sin(thetaRadians)
        );
    }

    /**
     * Five degrees per game tick gives a full orbit every 72 ticks; partialTick smooths rendering
     * between ticks, and since it rests on level time every enchanted entity in a level is at the
     * same angle.
     */
    public static float getDegrees(Level level, float partialTick) {
        return 5.0F * (level.getGameTime() + partialTick);
    }

    /**
     * A level of 0 or less returns -1, meaning no firing; higher levels clamp to the last entry.
     * Example: level 3 reads index 2 and gets 20 ticks, and level 10 clamps to index 6 and gets 1
     * tick.
     */
    public static int getCooldown(int enchantLevel) {
        if (enchantLevel <= 0) return -1;

        int index = Math.min(enchantLevel - 1, COOLDOWNS.length - 1);
        return COOLDOWNS[index];
    }

    /**
     * Ticks between shots, indexed by level minus one; all entries are positive, which the modulo
     * in proc relies on.
     */
    public static final int[] COOLDOWNS = {
            100, // Lv 1 (5 seconds)
            60,  // Lv 2 (3 seconds)
            20,  // Lv 3 (1 second)
            10,  // Lv 4 (0.5 seconds)
            5,   // Lv 5 (0.25 seconds)
            2,   // Lv 6 (0.1 seconds)
            1    // Lv 7 (0.05 seconds)
    };

    public static void proc(LivingEntity livingEntity) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SNOWBALL, livingEntity);
        int cooldownTicks = getCooldown(enchantLevel);
        if (cooldownTicks == -1) return;

        // Shots fall on ticks where the entity's own tickCount divides evenly, so when the first
        // one comes depends on the entity's age; a cooldown of 1 fires every tick.
        if (livingEntity.tickCount % cooldownTicks == 0) {
            // Searches a box grown by 10 blocks around the entity, measured from its mid-height,
            // with non-combat conditions that exclude the entity itself and its allies.
            LivingEntity nearest = livingEntity.level().getNearestEntity(LivingEntity.class,
                    TargetingConditions.forNonCombat().selector(e -> e != livingEntity && !EnchantUtils.isAlly(e, livingEntity)),
                    livingEntity, livingEntity.getX(), livingEntity.getY(0.5), livingEntity.getZ(),
                    livingEntity.getBoundingBox().inflate(10));

            if (nearest != null) {
                // The anonymous subclass replaces hit behaviour with damage equal to the level,
                // tripled against a Blaze: level 2 deals 2, or 6 to a Blaze, credited to the owner
                // as a thrown attack.
                Snowball snowball = new Snowball(livingEntity.level(), livingEntity) {
                    @Override
                    protected void onHitEntity(EntityHitResult result) {
                        Entity entity = result.getEntity();
                        entity.hurt(damageSources().thrown(this, getOwner()), entity instanceof Blaze ? enchantLevel * 3 : enchantLevel);
                    }
                };

                // A partialTick of 0 takes the angle at the start of this tick, so the snowball
                // spawns where the orbiting block is drawn.
                Vec3 snowballPos = getSnowballPosition(livingEntity, getDegrees(livingEntity.level(), 0));
                // The orbit offset is added to the entity's coordinates to get the spawn point in
                // the world.
                snowball.setPos(snowballPos.add(livingEntity.getX(), livingEntity.getY(), livingEntity.getZ()));

                snowball.setOwner(livingEntity);
                ProjectileUtils.shootAtEntity(livingEntity, nearest, snowball, 1.0f, 0.0f);
                // The snowball is aimed before it is added, so it enters the world already moving
                // toward the target.
                livingEntity.level().addFreshEntity(snowball);
            }
        }
    }
}
