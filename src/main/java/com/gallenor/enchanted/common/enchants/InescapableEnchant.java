/*
 * Returns true only when the projectile's weapon is present, not empty and carries the enchantment
 * at level 1 or above.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public class InescapableEnchant {
	public static boolean shouldCancelEnderManTeleport(Projectile projectile) {
		ItemStack weapon = projectile.getWeaponItem();
		if (weapon == null || weapon.isEmpty())
			return false;

		int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.INESCAPABLE, weapon);
		return enchantLevel > 0;
	}
}
