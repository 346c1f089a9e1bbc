/*
 * Runs a periodic exploding-arrow effect from a per-shooter shot counter stored as an entity data
 * attachment. incrementCounter advances the counter on each shot from a bow with the enchantment
 * and wraps it to zero at an interval set by level. explode, called on projectile impact, fires
 * only when the owner's counter reads zero, and it delays the blast by one second.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.concurrent.TimeUnit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public class FuseShotEnchant {
	public static void incrementCounter(LivingEntity shooter, ItemStack bow) {
		int fuseShotLevel = EnchantUtils.getLevel(EnchantedEnchants.FUSE_SHOT, bow);
		if (fuseShotLevel > 0) {
			int currentShots = shooter.getData(EnchantedAttachments.SHOT_COUNTER);
			int nextShots = currentShots + 1;
			// Level 1 gives an interval of 5, so the counter runs 1, 2, 3, 4 and the fifth shot
			// reaches 5 and resets to 0. Level 5 or higher resets on every shot.
			int targetInterval = 6 - fuseShotLevel;
			if (nextShots >= targetInterval) {
				shooter.setData(EnchantedAttachments.SHOT_COUNTER, 0);
			} else {
				shooter.setData(EnchantedAttachments.SHOT_COUNTER, nextShots);
			}
		}
	}

	public static void explode(LivingEntity owner, Projectile projectile, ProjectileImpactEvent event) {
		if (projectile.level() instanceof ServerLevel serverLevel) {
			ItemStack weapon = projectile.getWeaponItem();
			if (weapon == null || weapon.isEmpty())
				return;

			int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.FUSE_SHOT, weapon);
			if (enchantLevel <= 0)
				return;

			int currentShots = owner.getData(EnchantedAttachments.SHOT_COUNTER);
			// Zero marks the shot that just wrapped the counter, so only that arrow explodes.
			if (currentShots != 0)
				return;

			// Level 1 gives radius 1.5 and level 3 gives 2.5.
			float radius = enchantLevel * 0.5f + 1.0f;

			Vec3 explosionPos;
			if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult) {
				Entity hitEntity = entityHitResult.getEntity();
				explosionPos = new Vec3(
						hitEntity.getX(),
						hitEntity.getY(0.5), // Center of entity vertically
						hitEntity.getZ());
			} else {
				explosionPos = event.getRayTraceResult().getLocation();
			}

			// Position and radius are captured at impact. The scheduler thread only queues the
			// blast onto the server thread, which is where the level is changed. The false flag
			// means no fire, and ExplosionInteraction.NONE leaves blocks unbroken.
			EnchantUtils.DELAY_SCHEDULER.schedule(() -> {
				serverLevel.getServer().execute(() -> {
					serverLevel.explode(
							owner,
							explosionPos.x,
							explosionPos.y,
							explosionPos.z,
							radius,
							false,
							Level.ExplosionInteraction.NONE);
				});
			}, 1, TimeUnit.SECONDS);
		}
	}
}
