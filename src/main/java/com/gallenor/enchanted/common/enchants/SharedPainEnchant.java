/*
 * When a Shared Pain weapon deals more damage than the victim has health left, spreads that
 * overkill evenly over the other non-allied living entities within one block of the victim's box.
 * Only server levels do this, and the search and damage are queued as a server tick task, so they
 * run outside the current damage handling rather than inside it.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class SharedPainEnchant {

    public static void proc(LivingEntity attacker, LivingEntity victim, float originalDamage) {
        int level = EnchantUtils.getLevel(EnchantedEnchants.SHARED_PAIN, attacker.getWeaponItem());
        if (level <= 0) return;

        // Example: a 10-damage hit on a victim at 4 health leaves an excess of 6; zero or less
        // means no overkill and nothing is shared.
        float excess = originalDamage - victim.getHealth();
        if (excess <= 0.0f) return;

        if (attacker.level() instanceof ServerLevel serverLevel) {
            // The search box is taken now from the victim's current box, grown by one block on
            // each side, and used as is when the task runs.
            AABB search = victim.getBoundingBox().inflate(1.0);

            serverLevel.getServer().tell(new TickTask(1, () -> {
                List<LivingEntity> nearbyEntities = serverLevel.getEntitiesOfClass(
                        LivingEntity.class, search, e -> e != attacker && e != victim && !EnchantUtils.isAlly(attacker, e)
                );

                // Returning on an empty list also keeps the division below from splitting by zero.
                if (nearbyEntities.isEmpty()) return;

                // Example: an excess of 6 shared by 3 neighbours deals 2 to each.
                float perEntity = excess / nearbyEntities.size();
                // The shared damage is credited to the attacker, as a player attack when the
                // attacker is a player and as a mob attack otherwise.
                DamageSource source = attacker instanceof Player player
                        ? attacker.damageSources().playerAttack(player)
                        : attacker.damageSources().mobAttack(attacker);

                for (LivingEntity nearbyEntity : nearbyEntities) {
                    nearbyEntity.hurt(source, perEntity);
                }
            }));
        }
    }
}
