/*
 * Turns a projectile fired from a Breezy-enchanted weapon into an immediate wind burst at the
 * projectile's position. proc reads the level from the projectile's weapon stack and builds a
 * BreezyWindCharge that carries that level. It adds the charge to the world with the shooter as
 * owner and calls explode on it at once, so the charge never travels. BreezyWindCharge.explode
 * replaces the wind charge burst with one whose calculator factor and explosion size both grow
 * with the level, then discards the entity.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SimpleExplosionDamageCalculator;
import net.minecraft.world.phys.Vec3;

// Larger explosion diameter
public class BreezyEnchant {
    public static class BreezyWindCharge extends WindCharge {
        /**
         * Set at construction; it is the only input that makes this burst differ from a plain wind
         * charge.
         */
        private final int enchantLevel;

        public BreezyWindCharge(Level level, double x, double y, double z, Vec3 movement, int enchantLevel) {
            super(level, x, y, z, movement);
            this.enchantLevel = enchantLevel;
        }

        @Override
        public void explode(Vec3 pos) {
            // The third argument scales the 1.22 factor by the level, so level 2 gives 2.44.
            // Blocks in the BLOCKS_WIND_CHARGE_EXPLOSIONS tag are passed as the calculator's
            // immune set.
            ExplosionDamageCalculator calculator = new SimpleExplosionDamageCalculator(
                    true,
                    false,
                    Optional.of(1.22F * enchantLevel), // increased radius
                    BuiltInRegistries.BLOCK.getTag(BlockTags.BLOCKS_WIND_CHARGE_EXPLOSIONS).map(Function.identity())
            );

            // The size passed after the position is the level itself, so level 3 bursts with size
            // 3. The TRIGGER interaction and gust particles are used instead of a regular blast.
            level().explode(
                    this,
                    null,
                    calculator,
                    pos.x(),
                    pos.y(),
                    pos.z(),
                    enchantLevel, // higher push power
                    false,
                    Level.ExplosionInteraction.TRIGGER,
                    ParticleTypes.GUST_EMITTER_SMALL,
                    ParticleTypes.GUST_EMITTER_LARGE,
                    SoundEvents.WIND_CHARGE_BURST
            );
            // Removing the entity after one burst keeps it from exploding again.
            discard();
        }
    }

    public static void proc(LivingEntity owner, Projectile projectile) {
        ItemStack firedFromWeapon = projectile.getWeaponItem();
        // A missing or empty weapon stack means there is no level to read, so nothing is spawned.
        if(firedFromWeapon == null || firedFromWeapon.isEmpty())
            return;

        int enchantmentLevel = EnchantUtils.getLevel(EnchantedEnchants.BREEZY,firedFromWeapon);

        if (enchantmentLevel > 0) {
            BreezyWindCharge windCharge = new BreezyWindCharge(
                    projectile.level(),
                    projectile.getX(),
                    projectile.getY(),
                    projectile.getZ(),
                    projectile.getDeltaMovement(),
                    enchantmentLevel
            );
            windCharge.setOwner(owner);
            // The charge is added to the world before explode runs, and explode then discards it
            // within the same call.
            projectile.level().addFreshEntity(windCharge);
            windCharge.explode(windCharge.position());
        }
    }
}
