/*
 * Raises damage taken from attackers in the arthropod tag by 25% for each Entomophobia level on
 * the victim.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.LivingEntity;

// Take extra damage from arthropods
public class EntomophobiaCurse {
    public static float modifyDamage(LivingEntity attacker, LivingEntity victim, float original) {
        int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.ENTOMOPHOBIA_CURSE, victim);
        if(attacker.getType().is(EntityTypeTags.ARTHROPOD)) {
            // Level 0 leaves the factor at 1, while level 3 multiplies the damage by 1.75.
            return original * (1f + (curseLevel * 0.25f));
        }
        return original;
    }
}
