/*
 * When a hit lands, a one-in-five roll gives the victim STUNNED for 20 ticks per level of the
 * attacker's weapon enchant. The update is sent to tracking clients and a random stun sound plays
 * at the victim. A client renderer then spins a circle above the head while the effect lasts.
 * STUNNED itself zeroes movement speed and jump strength through its attribute modifiers.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

// 20% chance to stun the target for 1 second per level
public class StunningEnchant {
    private static final ResourceLocation CIRCLE_TEXTURE = Enchanted.loc("textures/misc/stunned_circle.png");

    public static void proc(LivingEntity attacker, LivingEntity victim) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.STUNNING, attacker.getWeaponItem());
        // Twenty of the hundred values from 1 to 100 pass, which gives exactly 20%. Because &&
        // short-circuits, unenchanted hits never roll.
        if (enchantLevel > 0 && attacker.getRandom().nextIntBetweenInclusive(1, 100) <= 20) {
            if (victim.level() instanceof ServerLevel serverLevel) {
                // The amplifier is always 0, so the level sets only the duration; level 3 stuns
                // for 60 ticks.
                MobEffectInstance stunnedEffect = new MobEffectInstance(EnchantedEffects.STUNNED, enchantLevel * 20, 0, false, true, true);
                victim.addEffect(stunnedEffect, attacker);
                ClientboundUpdateMobEffectPacket addPacket = new ClientboundUpdateMobEffectPacket(victim.getId(), stunnedEffect, true);
                // broadcast reaches the players tracking the victim, so their clients can draw the
                // stun circle.
                serverLevel.getChunkSource().broadcast(victim, addPacket);
                serverLevel.playSound(null, victim, EnchantedSounds.getRandomSound(EnchantedSounds.STUN), SoundSource.PLAYERS, 1.0f, 1.0f);
            }
        }
    }

    // Spinning circle above the head while stunned
    @OnlyIn(Dist.CLIENT)
    public static void renderStunnedCircle(LivingEntity livingEntity, PoseStack poseStack, float partialTicks, Vec3 cameraPos, MultiBufferSource.BufferSource source) {
        if (!livingEntity.hasEffect(EnchantedEffects.STUNNED)) return;

        // The radius is 75% of the width and the height is 0.2 above the top of the box. The angle
        // grows by 8 per tick, with partialTicks smoothing the spin between ticks.
        EnchantUtils.renderCircle(livingEntity, poseStack, partialTicks, cameraPos, source, CIRCLE_TEXTURE, livingEntity.getBbWidth() * 0.75f,
                livingEntity.getBbHeight() + 0.2, (livingEntity.tickCount + partialTicks) * 8.0F);
    }
}
