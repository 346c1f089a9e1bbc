/*
 * Pulls nearby entities toward a point just above the victim when the attacker has the given
 * enchantment. It then sends one gravity particle at the victim's feet. Pull strength follows a
 * player's attack charge.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;

public class GravityEnchant {
	public static void pulseAtLocation(LivingEntity victim, LivingEntity attacker, ResourceKey<Enchantment> enchant) {
		int enchantLevel = EnchantUtils.getLevel(enchant, attacker);
		if (enchantLevel > 0) {
			// Level 1 pulls within 2 blocks and level 3 within 4.
			float radius = enchantLevel + 1;
			Vec3 center = new Vec3(victim.getX(), victim.getY() + 0.5, victim.getZ());
			// A fully charged player swing gives 0.6 and a half-charged one 0.3. Non-players
			// always get 0.6.
			double speed = 0.6 * (attacker instanceof Player player ? player.getAttackStrengthScale(0.0F) : 1.0F);

			// The attacker is the excluded entity, so it is never pulled, while the victim is
			// included. The inflated box prefilters candidates and the distance predicate trims
			// them to a sphere.
			for (Entity entity : victim.level().getEntities(attacker, victim.getBoundingBox().inflate(radius), EntitySelector.withinDistance(center.x(), center.y(), center.z(), radius))) {
				Vec3 directionToCenter = center.subtract(entity.position());
				double distance = directionToCenter.length();

				// Entities almost at the center are skipped, since normalizing a near-zero vector
				// gives no stable direction.
				if (distance > 0.1) {
					Vec3 normalizedDirection = directionToCenter.normalize();
					Vec3 pullForce = normalizedDirection.scale(speed);
					entity.push(pullForce);
				}
			}

			if (victim.level() instanceof ServerLevel serverLevel) {
				FlatParticleOption options = new FlatParticleOption(EnchantedParticles.GRAVITY.get(), radius, 90.0f, 0.0f, 0.0f);
				serverLevel.sendParticles(options, victim.getX(), victim.getY() + 0.15, victim.getZ(), 1, 0, 0, 0, 0);
			}
		}
	}
}
