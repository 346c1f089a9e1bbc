/*
 * Multiplies damage by a flat 1.25 when the attacker's weapon has First Strike and the victim is
 * at or above full health.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Deal more dmg to targets at full health
public class FirstStrikeEnchant {
    public static float modifyDamage(LivingEntity attacker, LivingEntity victim, float original) {
        ItemStack weapon = attacker.getWeaponItem();
        if(!weapon.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.FIRST_STRIKE,weapon);
            if(enchantLevel > 0) {
                if(victim.getHealth() >= victim.getMaxHealth()) {
                    // Every positive level gives the same factor, so 8 damage becomes 10.
                    return original * 1.25F;
                }
            }
        }
        return original;
    }
}
