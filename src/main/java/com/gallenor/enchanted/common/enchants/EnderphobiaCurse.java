/*
 * Raises damage taken by an entity when the attacker's type is in the ENDER entity tag, by 25% for
 * each Enderphobia level the victim carries.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedEntityTypeTagsProvider;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;

// Take extra damage from ender mobs
public class EnderphobiaCurse {
    public static float modifyDamage(LivingEntity attacker, LivingEntity victim, float original) {
        int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.ENDERPHOBIA_CURSE, victim);
        if(attacker.getType().is(EnchantedEntityTypeTagsProvider.ENDER)) {
            // Level 0 gives a factor of 1, while level 2 turns 8 damage into 12.
            return original * (1f + (curseLevel * 0.25f));
        }
        return original;
    }
}
