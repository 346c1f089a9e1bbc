/*
 * Multiplies a value for critical arrows fired from a Supercharge weapon; a null weapon, a
 * non-critical arrow or a level of 0 leaves it unchanged.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;

public class SuperchargeEnchant {

    /**
     * Example: level 1 gives a factor of 1.2 and level 3 gives 1.4.
     */
    private static float getBoost(int enchantLevel) {
        return 1.1f + (0.1f * enchantLevel);
    }

    public static float modifyValue(ItemStack firedFromWeapon, AbstractArrow arrow, float original) {
        if (firedFromWeapon != null && arrow.isCritArrow()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SUPERCHARGE, firedFromWeapon);
            if (enchantLevel > 0) {
                return original * getBoost(enchantLevel);
            }
        }

        return original;
    }
}
