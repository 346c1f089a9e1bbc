/*
 * Boosts damage dealt by an attacker whose weapon has Cowardice, but only while the attacker's
 * health is at or above its maximum.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;

// Deal more dmg at full health
public class CowardiceEnchant {
    public static float modifyDamage(LivingEntity livingAttacker, float original) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.COWARDICE, livingAttacker.getWeaponItem());
        if (level > 0) {

            if (livingAttacker.getHealth() >= livingAttacker.getMaxHealth()) {
                // level 1 → 120% dmg, level 2 → 130% dmg, level 3 → 140% dmg
                float bonus = 1.0F + 0.1F + (level * 0.1F);
                // At level 2, 10 damage becomes 13; any health below maximum returns the original
                // damage.
                return original * bonus;
            }
        }

        return original;
    }
}
