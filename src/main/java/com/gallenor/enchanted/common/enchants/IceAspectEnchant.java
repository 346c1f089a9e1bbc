/*
 * Applies the Frozen effect to a victim when the attacker's weapon carries the enchantment, on the
 * server only.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class IceAspectEnchant {
	public static void proc(LivingEntity livingEntity, LivingEntity victim) {
		int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.ICE_ASPECT, livingEntity.getWeaponItem());
		if (enchantLevel > 0) {
			if (livingEntity.level() instanceof ServerLevel serverLevel) {
				// 80 ticks is four seconds at 20 ticks per second, and level 1 gives amplifier 0.
				// The flags make it non-ambient, with particles and an icon.
				MobEffectInstance frozenEffect = new MobEffectInstance(EnchantedEffects.FROZEN, 80, enchantLevel - 1, false, true, true);
				victim.addEffect(frozenEffect, livingEntity);
				ClientboundUpdateMobEffectPacket addPacket = new ClientboundUpdateMobEffectPacket(victim.getId(), frozenEffect, true);
				// The update packet is also broadcast for the victim so that clients tracking it
				// learn of the effect.
				serverLevel.getChunkSource().broadcast(victim, addPacket);
			}
		}
	}
}
