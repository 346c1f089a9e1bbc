/*
 * Applies Frozen to a target hit by a projectile. The Frost level comes from the projectile's
 * weapon stack or, when there is none, from the owner. On the server, the effect is added with the
 * owner as its source and broadcast to clients tracking the target.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;

// Freeze on hit
public class FrostEnchant {
    public static void proc(Projectile projectile, LivingEntity owner, LivingEntity target) {
        int enchantLevel = 0;
        // A weapon stack takes precedence even when it has no Frost, and the owner is consulted
        // only when the projectile has no weapon item. With a null owner and no weapon, the level
        // stays 0.
        if(projectile.getWeaponItem() != null)
            enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.FROST,projectile.getWeaponItem());
        else if(owner != null)
            enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.FROST,owner);
        if(enchantLevel > 0) {
            if (target.level() instanceof ServerLevel serverLevel) {
                // Lasts 80 ticks (4 seconds) with amplifier level - 1, so level 2 applies
                // amplifier 1.
                MobEffectInstance frozenEffect = new MobEffectInstance(EnchantedEffects.FROZEN, 80, enchantLevel - 1, false, true, true);
                target.addEffect(frozenEffect, owner);
                ClientboundUpdateMobEffectPacket addPacket = new ClientboundUpdateMobEffectPacket(target.getId(), frozenEffect, true);
                // Broadcast so clients tracking the target receive the effect update.
                serverLevel.getChunkSource().broadcast(target, addPacket);
            }
        }
    }
}
