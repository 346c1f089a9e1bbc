/*
 * When an arrow from a Ricochet weapon hits a living victim, it may redirect the arrow at another
 * nearby non-ally. The chance is 20 percent per level. proc finds the target through
 * findBounceTarget and applies the current entity hit with pierce set. It then re-aims the arrow
 * at the new target's middle at the same speed, cancels the impact event and plays a hit sound.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

import org.jetbrains.annotations.Nullable;

public class RichochetEnchant {

    /**
     * Returns the nearest living entity to origin within 10 blocks that passes combat targeting,
     * or null. Candidates exclude the shooter, dead entities, allies, and ids already in the
     * arrow's piercing ignore set. The current victim is passed as the targeting source.
     */
    @Nullable
    private static LivingEntity findBounceTarget(ServerLevel level, AbstractArrow arrow, LivingEntity shooter, LivingEntity currentVictim, Vec3 origin) {
        return level.getNearestEntity(
                LivingEntity.class,
                TargetingConditions.forCombat()
                        .range(10D)
                        .selector(e -> e != shooter &&
                                e.isAlive() &&
                                !EnchantUtils.isAlly(shooter, e) &&
                                (arrow.piercingIgnoreEntityIds == null || !arrow.piercingIgnoreEntityIds.contains(e.getId()))),
                currentVictim,
                origin.x, origin.y, origin.z,
                currentVictim.getBoundingBox().inflate(10D)
        );
    }


    public static void proc(ProjectileImpactEvent event, LivingEntity shooter, LivingEntity victim) {
        if (event.getProjectile().getWeaponItem() == null) return;
        if (event.getProjectile() instanceof AbstractArrow arrow) {
            if (!(arrow.level() instanceof ServerLevel serverLevel)) return;
            int level = EnchantUtils.getLevel(EnchantedEnchants.RICOCHET, arrow.getWeaponItem());
            // Level 3 gives 0.6, so a roll above 0.6 returns early. From level 5 the chance
            // reaches 1.
            float chance = level * 0.2f;

            if (serverLevel.random.nextFloat() > chance) return;

            // The origin is captured before the arrow moves, so the search and the sound both use
            // the impact point.
            Vec3 origin = arrow.position();
            LivingEntity nextTarget = findBounceTarget(serverLevel, arrow, shooter, victim, origin);

            if (nextTarget == null) return;

            if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult) {
                arrow.setPierceLevel((byte) 2); // Pierce so the arrow keeps flying after this hit
                // The hit is applied by hand here because the event is cancelled below, which
                // stops the default impact handling.
                arrow.onHitEntity(entityHitResult);
            }

            // Aims at half the target's height, its middle.
            Vec3 targetPos = nextTarget.position().add(0, nextTarget.getBbHeight() * 0.5, 0);
            Vec3 direction = targetPos.subtract(arrow.position());
            // shoot normalizes the direction and scales it by the arrow's current speed. An
            // inaccuracy of 0 adds no random spread.
            arrow.shoot(direction.x, direction.y, direction.z, (float) arrow.getDeltaMovement().length(), 0);
            event.setCanceled(true);
            // A null player sends the sound to every nearby player, the shooter included.
            serverLevel.playSound(null, origin.x, origin.y, origin.z, SoundEvents.ARROW_HIT_PLAYER, SoundSource.PLAYERS, 1.0f, 1.5f);
        }
    }

}
