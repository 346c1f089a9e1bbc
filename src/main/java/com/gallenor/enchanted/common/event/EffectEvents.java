/*
 * When one of three of the mod's effects expires on the server, sends a remove-effect packet for
 * it to clients tracking that entity.
 */
package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.registry.EnchantedEffects;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber(modid = "enchanted")
public class EffectEvents {

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        LivingEntity entity = event.getEntity();

        // Runs only on the server side, and skips events that carry no effect instance.
        if (entity.level() instanceof ServerLevel level && event.getEffectInstance() != null) {
            MobEffectInstance effectInstance = event.getEffectInstance();
            Holder<MobEffect> mobEffect = effectInstance.getEffect();

            // Holders are compared by identity, so a match needs the very holder objects stored in
            // the registry fields.
            if (mobEffect == EnchantedEffects.FROZEN || mobEffect == EnchantedEffects.GUARDING_STRIKE || mobEffect == EnchantedEffects.STUNNED) {
                ClientboundRemoveMobEffectPacket removePacket = new ClientboundRemoveMobEffectPacket(entity.getId(), mobEffect);
                level.getChunkSource().broadcast(entity, removePacket);
            }
        }
    }
}
