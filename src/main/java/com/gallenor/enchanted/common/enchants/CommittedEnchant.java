/*
 * Scales damage by how much of the victim's health is gone, using the Committed level on the
 * attacker's weapon. Without the enchant, the damage is returned unchanged.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;

// Deal more dmg based on the victim's missing health
public class CommittedEnchant {
    public static float modifyDamage(LivingEntity victim, LivingEntity livingAttacker, float original) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.COMMITTED,livingAttacker.getWeaponItem());
        if (level > 0) {
            float maxHealth = victim.getMaxHealth();
            float currentHealth = victim.getHealth();
            // This is the fraction of max health that is missing; a victim at 5 of 20 health gives
            // 0.75.
            float missingHealthPercentage = (maxHealth - currentHealth) / maxHealth;

            // level 1 → up to +50%, level 2 → up to +75%, level 3 → up to +100%
            float maxTierBonus = 0.25F + (level * 0.25F);

            // With 0.75 missing at level 2, the cap of 0.75 gives a multiplier of 1.5625, so 10
            // damage becomes 15.625.
            float damageMultiplier = 1.0F + (missingHealthPercentage * maxTierBonus);
            return original * damageMultiplier;
        }

        return original;
    }
}
