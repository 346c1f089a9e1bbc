/*
 * Turns damage an enchanted entity takes into healing for its allies within three blocks.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class AltruisticEnchant {

    public static void healNearbyAllies(float damageTaken, LivingEntity victim) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.ALTRUISTIC, victim);

        if (enchantLevel > 0) {
            // Each level heals by a quarter of the damage: at level 2, 8 damage heals each ally by
            // 4. The victim is passed as the excluded entity, so it never heals itself.
            float ratio = enchantLevel * 0.25f;
            float healing = damageTaken * ratio;

            victim.level()
                    .getNearbyEntities(LivingEntity.class, TargetingConditions.forNonCombat().range(3.0d).selector((e) -> EnchantUtils.isAlly(victim, e)), victim, victim.getBoundingBox().inflate(3.0d))
                    .forEach((target) -> target.heal(healing));
        }
    }
}
