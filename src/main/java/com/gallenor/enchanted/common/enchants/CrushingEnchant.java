/*
 * Raises damage when the attacker's view direction points almost straight at the target's eye
 * position. The bonus scales with the Crushing level on the attacker's weapon.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

// Looking at their head to crit
public class CrushingEnchant {
    /**
     * This is the cosine of the allowed angle; 0.99 permits about 8 degrees between the view line
     * and the line to the target's eyes.
     */
    private static final double HEAD_LOOK_THRESHOLD = 0.99; // almost perfect aim

    public static float modifyDamage(LivingEntity attacker, LivingEntity target, float original) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.CRUSHING, attacker.getWeaponItem());
        if (enchantLevel <= 0) return original;

        Vec3 lookVec = attacker.getViewVector(1.0F).normalize();
        Vec3 attackerEyePos = attacker.getEyePosition(1.0F);
        Vec3 targetEyePos = target.getEyePosition(1.0F);
        Vec3 toTargetHeadVec = targetEyePos.subtract(attackerEyePos).normalize();

        // Both vectors are unit length, so the dot product is the cosine of the angle between
        // them.
        double lookAlignment = lookVec.dot(toTargetHeadVec);
        if (lookAlignment >= HEAD_LOOK_THRESHOLD) {
            // 25% per level extra damage (level 1 → +25%, level 2 → +50%, level 3 → +75%, etc.)
            float damageMultiplier = 1.0F + (enchantLevel * 0.25F);
            // For example, level 2 turns 8 damage into 12.
            return original * damageMultiplier;
        }

        return original;
    }
}
