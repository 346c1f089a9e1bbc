/*
 * Applies a short Frozen effect to living entities near a wearer with Chilling, on the server
 * only. Candidates come from a box 2.5 blocks larger than the wearer's bounding box and are then
 * filtered by a distance that grows with the level. Each target that passes gets the effect, and
 * the effect is broadcast to clients tracking that target. One freeze sound plays per call
 * whenever the level is positive, even when there are no targets.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

// Freeze nearby
public class ChillingEnchant {
    public static void freezeNearby(LivingEntity livingEntity) {
        if (!(livingEntity.level() instanceof ServerLevel serverLevel))
            return;

        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.CHILLING, livingEntity);
        if (enchantLevel > 0) {
            List<LivingEntity> potentialTargets = serverLevel.getEntitiesOfClass(
                    LivingEntity.class,
                    livingEntity.getBoundingBox().inflate(2.5)
            );

            for (LivingEntity target : potentialTargets) {
                // The wearer lies inside its own search box, so it is skipped to avoid freezing
                // itself.
                if (target == livingEntity) continue;

                // Squared distance is compared with the level squared, so level 2 freezes targets
                // whose position is within 2 blocks. A target must also fall inside the search box
                // to be considered at all.
                if (target.distanceToSqr(livingEntity) <= enchantLevel * enchantLevel) {
                    // Lasts 20 ticks with amplifier level - 1, so level 3 applies amplifier 2. It
                    // is non-ambient, with particles and an icon shown.
                    MobEffectInstance frozenEffect = new MobEffectInstance(EnchantedEffects.FROZEN, 20, enchantLevel - 1, false, true, true);
                    target.addEffect(frozenEffect, livingEntity);
                    ClientboundUpdateMobEffectPacket addPacket = new ClientboundUpdateMobEffectPacket(target.getId(), frozenEffect, true);
                    // Broadcast so clients tracking the target receive the effect update.
                    serverLevel.getChunkSource().broadcast(target, addPacket);
                }
            }
            serverLevel.playSound(
                    null,
                    livingEntity,
                    EnchantedSounds.getRandomSound(EnchantedSounds.ICE_FREEZE),
                    SoundSource.AMBIENT,
                    1f,
                    1f
            );
        }
    }
}
