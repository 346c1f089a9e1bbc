/*
 * Grants damage reduction after a kill. giveEffect runs for the attacker on the server: it applies
 * GUARDING_STRIKE for 20 ticks per level with amplifier level − 1, announces the effect to nearby
 * clients, and plays one of three sounds for that level. modifyDamage shrinks incoming damage
 * while the effect lasts, taking its strength from the amplifier. The client renderer draws a
 * circle at the feet while the effect is present.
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

/**
 * Guarding Strike enchant
 * A melee kill shields the holder for 1 second per level
 * Level 1: -20% damage taken
 * Level 2: -30% damage taken
 * Level 3: -40% damage taken
 */
public class GuardingStrikeEnchant {
    private static final ResourceLocation CIRCLE_TEXTURE = Enchanted.loc("textures/misc/guarding_strike_circle.png");

    /**
     * The reduction is 0.2 + 0.1 × amplifier, so amplifiers 0, 1 and 2 let through 80%, 70% and
     * 60%; 10 damage at amplifier 1 becomes 7. From amplifier 9 the factor turns negative, and
     * Math.max holds the result at 0 instead.
     */
    public static float modifyDamage(LivingEntity victim, float damage) {
        if (victim.hasEffect(EnchantedEffects.GUARDING_STRIKE)) {
            // getEffect cannot be null here because hasEffect was just checked.
            int amp = victim.getEffect(EnchantedEffects.GUARDING_STRIKE).getAmplifier();
            float reduction = 0.2f + 0.1f * amp;
            return Math.max(0f, (1f - reduction) * damage);
        }
        return damage;
    }

    public static void giveEffect(LivingEntity attacker) {
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.GUARDING_STRIKE, attacker);
        if (enchantLevel > 0) {
            if (attacker.level() instanceof ServerLevel serverLevel) {
                // The effect lasts 20 ticks per level, and amplifier level − 1 makes level 1 map
                // to the 20% row of modifyDamage. The flags mean not ambient, with particles shown
                // and the icon shown.
                MobEffectInstance guardingEffect = new MobEffectInstance(EnchantedEffects.GUARDING_STRIKE, enchantLevel * 20, enchantLevel - 1, false, true, true);
                attacker.addEffect(guardingEffect, attacker);
                // broadcast sends the update to players tracking the attacker, so they can draw
                // the circle.
                ClientboundUpdateMobEffectPacket addPacket = new ClientboundUpdateMobEffectPacket(attacker.getId(), guardingEffect, true);
                serverLevel.getChunkSource().broadcast(attacker, addPacket);

                // Sounds are grouped per level: guarding_strike_level_<level>_<1..3>
                int soundLevel = Math.min(enchantLevel, 3);
                // The index is group × 3 plus 0 to 2, so level 2 picks from 3 to 5. The
                // GUARDING_STRIKE list must therefore hold at least nine entries, ordered by
                // level.
                int index = (soundLevel - 1) * 3 + attacker.getRandom().nextInt(3);
                serverLevel.playSound(null, attacker, EnchantedSounds.GUARDING_STRIKE.get(index).get(), SoundSource.PLAYERS, 1.0f, 1.0f);
            }
        }
    }

    // Flat circle at the feet while the shield lasts
    @OnlyIn(Dist.CLIENT)
    public static void renderGuardingStrikeCircle(LivingEntity livingEntity, PoseStack poseStack, float partialTicks, Vec3 cameraPos, MultiBufferSource.BufferSource source) {
        if (!livingEntity.hasEffect(EnchantedEffects.GUARDING_STRIKE)) return;

        // The circle's radius is the entity's bounding-box width, so it scales with the mob.
        EnchantUtils.renderCircle(livingEntity, poseStack, partialTicks, cameraPos, source, CIRCLE_TEXTURE, livingEntity.getBbWidth(), 0.02, 0);
    }
}
