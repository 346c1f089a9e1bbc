/*
 * Raises damage against a mob that is not targeting the attacker, using the Ambush level on the
 * attacker's weapon item.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class AmbushEnchant {

    public static float modifyDamage(LivingEntity victim, LivingEntity livingAttacker, float original) {
        if (victim instanceof Mob mobVictim && mobVictim.getTarget() != livingAttacker) {
            int level = EnchantUtils.getLevel(EnchantedEnchants.AMBUSH, livingAttacker.getWeaponItem());
            if (level > 0) {
                // Adds 20% per level: at level 2 the factor is 1.4, so 10 damage becomes 14. A
                // victim that is not a Mob always takes the original damage.
                float boost = (0.2f * level) + 1.0f;
                return original * boost;
            }
        }

        return original;
    }
}
