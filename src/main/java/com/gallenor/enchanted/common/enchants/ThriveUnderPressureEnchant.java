/*
 * Halves incoming damage for an entity holding the Thrive Under Pressure effect, and grants that
 * effect on the server to enchanted entities with at least four hostile neighbours. grantEffect
 * tests the enchantment, then the side, then the crowd, while modifyDamage only reads the effect,
 * so the two share state only through it.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Enemy;

// While surrounded by at least 4 enemies within 5 blocks, you take 50% less damage.
public class ThriveUnderPressureEnchant {
    /**
     * Example: 9 damage with the effect returns 4.5; without it the value passes through
     * unchanged.
     */
    public static float modifyDamage(LivingEntity livingEntity, float originalDamage) {
        if (livingEntity.hasEffect(EnchantedEffects.THRIVE_UNDER_PRESSURE)) {
            return originalDamage * 0.5f;
        }
        return originalDamage;
    }

    public static boolean shouldGrant(LivingEntity livingEntity) {
        List<LivingEntity> enemies = livingEntity.level().getNearbyEntities(
                LivingEntity.class,
                TargetingConditions.forCombat()
                        .range(5)
                        .selector(e -> {
                            // The entity itself and its allies never count; any Enemy counts, as
                            // does any other mob whose current target is this entity.
                            if (e == livingEntity) return false;
                            if (EnchantUtils.isAlly(e, livingEntity)) return false;
                            return e instanceof Enemy || (e instanceof Mob mob && mob.getTarget() == livingEntity);
                        }),
                livingEntity, livingEntity.getBoundingBox().inflate(5)
        );
        return enemies.size() >= 4;
    }

    public static void grantEffect(LivingEntity livingEntity) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.THRIVE_UNDER_PRESSURE, livingEntity);
        // The cheap level and side checks come first, so the entity search runs only for enchanted
        // entities on the server.
        if (level > 0 && !livingEntity.level().isClientSide() && shouldGrant(livingEntity)) {
            // The effect lasts 20 ticks, one second, so it lapses soon after the crowd thins
            // unless granted again.
            livingEntity.addEffect(new MobEffectInstance(EnchantedEffects.THRIVE_UNDER_PRESSURE, 20, 0), livingEntity);
        }
    }
}
