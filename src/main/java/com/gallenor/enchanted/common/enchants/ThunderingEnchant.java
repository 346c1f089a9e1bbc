package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;

public class ThunderingEnchant {
    public static void proc(LivingEntity attacker, Entity victim) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.THUNDERING, attacker.getWeaponItem());
        if (enchantLevel > 0 && attacker.getRandom().nextIntBetweenInclusive(1, 100) <= 30) {
            // 30% chance to strike lightning
            LightningBolt lightningBolt = new LightningBolt(EntityType.LIGHTNING_BOLT, attacker.level());
            // Only server players become the bolt's cause. excludeOwner compares against the
            // cause, so a non-player attacker is not spared by its own bolt.
            if (attacker instanceof ServerPlayer player) {
                lightningBolt.setCause(player);
            }
            // The damage is 3 per level, so level 2 deals 6.
            lightningBolt.setDamage(3 * enchantLevel);
            lightningBolt.getPersistentData().putBoolean("no_fire", true);
            // Partial tick 0 gives the victim's position at the start of the current tick.
            lightningBolt.setPos(victim.getPosition(0));
            attacker.level().addFreshEntity(lightningBolt);
        }
    }

    /**
    The Thundering Enchant has a 30% chance of striking lightning on a targeted entity.
    The lightning bolt should not strike the player who caused it,
    so the strike is cancelled for the entity that is the bolt's cause.
    */
    public static void excludeOwner(EntityStruckByLightningEvent event) {
        if (event.getLightning().getCause() == event.getEntity()) {
            event.setCanceled(true);
        }
    }
}
