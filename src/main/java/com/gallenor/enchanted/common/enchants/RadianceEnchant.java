/*
 * On a hit with a Radiance weapon, a 20 percent roll does two things. It shows a flat radiance
 * particle at the victim, and it heals the attacker and its allies near the attacker by the
 * enchantment level. Nothing happens unless the victim's level is a ServerLevel.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class RadianceEnchant {
    public static void spawnCircle(LivingEntity attacker, LivingEntity victim) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.RADIANCE, attacker.getWeaponItem());
        // nextIntBetweenInclusive(1, 100) <= 20 passes for 20 of 100 outcomes, a one-in-five
        // chance.
        if (level > 0 && attacker.getRandom().nextIntBetweenInclusive(1, 100) <= 20) {
            if (victim.level() instanceof ServerLevel serverLevel) {
                FlatParticleOption options = new FlatParticleOption(EnchantedParticles.RADIANCE.get(), 15, 90, 0, 0);
                // The particle is raised 0.15 above the victim's feet.
                serverLevel.sendParticles(options, victim.getX(), victim.getY() + 0.15, victim.getZ(), 1, 0, 0, 0, 0);

                // The heal area is centred on the attacker's position at partial tick 0, not on
                // the victim.
                EnchantUtils.getNearbyEntitiesInCylinder(serverLevel, attacker.getPosition(0), 15, 1)
                        .forEach(e -> {
                            if (EnchantUtils.isAlly(attacker, e) || e == attacker) {
                                // Heals by the level: level 2 restores 2 health, one heart.
                                e.heal(level);
                            }
                        });
            }
        }
    }
}
