/*
 * Scales a tamed animal's damage by its owner's Beastmaster level, adding 20% per level, so level
 * 3 gives 1.6 times the damage. A pet whose getOwner() returns null keeps the original damage.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class BeastmasterEnchant {

    public static float modifyDamage(TamableAnimal pet, float original) {
        if (pet.getOwner() != null) {
            LivingEntity owner = pet.getOwner();
            int level = EnchantUtils.getLevel(EnchantedEnchants.BEASTMASTER, owner);
            if (level > 0) {
                float boost = (0.2f * level) + 1.0f;
                return original * boost;
            }
        }

        return original;
    }
}
