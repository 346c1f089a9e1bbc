/*
 * Sets off an explosion at the victim when the attacker's weapon has Exploding, with a radius and
 * a damage ratio that both grow with the level. The ratio and the victim's max health go into
 * ExplodingEnchantCalculator, which the explosion uses as its damage calculator.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.misc.ExplodingEnchantCalculator;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// Explode the target
public class ExplodingEnchant {
    public static void explode(LivingEntity victim, LivingEntity livingAttacker) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.EXPLODING,livingAttacker.getWeaponItem());
        if(enchantLevel <= 0)
            return;
        // For example, level 2 gives a ratio of 0.4 and a radius of 3.0.
        float ratio = (0.20f * enchantLevel);
        float radius = 2F + (0.5F * enchantLevel);

        ExplodingEnchantCalculator customCalculator = new ExplodingEnchantCalculator(victim.getMaxHealth(), ratio);
        // Precondition: this must be called on the server, since the level is cast to ServerLevel.
        ServerLevel serverLevel = (ServerLevel)victim.level();
        // The blast is centred half a block above the victim's feet and credited to the attacker
        // as both direct and causing entity. It starts no fire, and ExplosionInteraction.NONE
        // means no blocks are broken.
        serverLevel.explode(
                livingAttacker,
                serverLevel.damageSources().explosion(livingAttacker, livingAttacker),
                customCalculator,
                victim.getX(),
                victim.getY() + 0.5,
                victim.getZ(),
                radius,
                false,
                Level.ExplosionInteraction.NONE,
                ParticleTypes.EXPLOSION,
                ParticleTypes.FLASH,
                SoundEvents.GENERIC_EXPLODE
        );
    }
}
