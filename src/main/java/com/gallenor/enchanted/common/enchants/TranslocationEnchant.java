/*
 * Moves the shooter of a Translocation-enchanted projectile to the projectile's impact point,
 * staying in the shooter's current level. The position comes from the event's hit result and the
 * weapon from the projectile, and the move happens only on the server side, with portal particles
 * shown at the spot first.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

// Teleport the shooter to where the arrow hit, within the shooter's current level
public class TranslocationEnchant {
    public static void proc(LivingEntity livingEntity, Projectile projectile, ProjectileImpactEvent event) {
        Level level = livingEntity.level();
        Vec3 pos = event.getRayTraceResult().getLocation();
        ItemStack bow = projectile.getWeaponItem();
        // Without a weapon stack there is no enchantment to read, so nothing happens.
        if (bow == null || bow.isEmpty()) return;
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.TRANSLOCATION, bow);
        if (enchantLevel > 0) {
            for (int i = 0; i < 32; i++) {
                // Each of the 32 particles starts at a random height up to 2 blocks above the
                // impact point and drifts with a Gaussian horizontal speed.
                level.addParticle(ParticleTypes.PORTAL, pos.x, pos.y + livingEntity.getRandom().nextDouble() * 2, pos.z, livingEntity.getRandom().nextGaussian(), 0, livingEntity.getRandom().nextGaussian());
            }
            if (level instanceof ServerLevel serverLevel) {
                if (livingEntity instanceof ServerPlayer serverPlayer) {
                    // Passing the same level as destination turns the dimension change into a
                    // plain teleport that keeps the shooter's velocity and facing.
                    livingEntity.changeDimension(new DimensionTransition(serverLevel, pos, livingEntity.getDeltaMovement(), livingEntity.getYRot(), livingEntity.getXRot(), DimensionTransition.DO_NOTHING));
                    // Fall distance built up before the teleport is cleared so it isn't applied as
                    // fall damage on landing.
                    livingEntity.resetFallDistance();
                    serverPlayer.resetCurrentImpulseContext();
                    // A null player argument plays the sound to every nearby player, the shooter
                    // included.
                    level.playSound(null, pos.x, pos.y, pos.z, SoundEvents.PLAYER_TELEPORT, SoundSource.PLAYERS);
                } else {
                    // Non-player shooters get the same move without the player-only impulse reset.
                    livingEntity.changeDimension(new DimensionTransition(serverLevel, pos, livingEntity.getDeltaMovement(), livingEntity.getYRot(), livingEntity.getXRot(), DimensionTransition.DO_NOTHING));
                    livingEntity.resetFallDistance();
                    level.playSound(null, pos.x, pos.y, pos.z, SoundEvents.PLAYER_TELEPORT, SoundSource.PLAYERS);
                }
            }
        }
    }
}
