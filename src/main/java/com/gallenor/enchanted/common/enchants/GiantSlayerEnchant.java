/*
 * Scales melee damage up when the victim outclasses the attacker in max health or bounding-box
 * volume, capped by enchantment level.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public class GiantSlayerEnchant {
	public static float modifyDamage(LivingEntity attacker, LivingEntity victim, float original) {
		ItemStack weapon = attacker.getWeaponItem();
		if (!weapon.isEmpty()) {
			int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.GIANT_SLAYER, weapon);

			if (enchantLevel > 0) {
				// The cap is 0.5 at level 1 and rises 0.25 per level, so level 3 allows +100%.
				float maxBonus = 0.5f + ((enchantLevel - 1) * 0.25f);
				float hpRatio = Math.max(1.0f, victim.getMaxHealth() / attacker.getMaxHealth());
				float hpFactor = (hpRatio - 1.0f) * 0.5f; // 50% of excess

				double victimVolume = getVolume(victim.getBoundingBox());
				double attackerVolume = getVolume(attacker.getBoundingBox());
				// Ratios below 1 are clamped to 1, so smaller victims add nothing.
				float sizeRatio = Math.max(1.0f, (float) (victimVolume / attackerVolume));
				float sizeFactor = (sizeRatio - 1.0f) * 0.5f; // 50% of excess

				float totalBonus = hpFactor + sizeFactor;
				totalBonus = Math.min(totalBonus, maxBonus);

				// Example: a victim with 40 max health against an attacker with 20 gives hpFactor
				// 0.5, and equal sizes add 0. At level 1 the 0.5 cap holds, so 10 damage becomes
				// 15.
				return original * (1.0f + totalBonus);
			}
		}
		return original;
	}

	private static double getVolume(AABB aabb) {
		return aabb.getXsize() * aabb.getYsize() * aabb.getZsize();
	}
}
