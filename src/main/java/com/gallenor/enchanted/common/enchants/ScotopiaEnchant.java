/*
 * Tracks, on the client only, a smoothed light level for the block at the local player's eyes
 * while the worn helmet carries Scotopia. Each tick's end handler samples the raw light there into
 * targetLightLevel and moves effectiveLightLevel toward it by a fixed step, so other code can read
 * a value that lags behind sudden changes. Without the helmet enchantment, or with no player or
 * level loaded, both fields sit at full brightness, 15.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "enchanted")
public class ScotopiaEnchant {
    /**
     * Raw light sampled at the eye block on the latest tick, or 15 while the helmet has no
     * Scotopia.
     */
    public static float targetLightLevel = 15f;
    /**
     * Lags behind targetLightLevel and is snapped back to 15 as soon as the enchantment is gone,
     * so removing the helmet resets the adaptation at once.
     */
    public static float effectiveLightLevel = targetLightLevel;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        ItemStack helmet = mc.player.getItemBySlot(EquipmentSlot.HEAD);
        int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.SCOTOPIA, helmet);

        if (enchantLevel <= 0) {
            effectiveLightLevel = 15f;
            targetLightLevel = 15f;
            return;
        }

        // The block one above the feet position stands in for the eye position.
        BlockPos eyePos = mc.player.blockPosition().above();
        // The 0 passed as sky darkening means sky light counts at full strength whatever the time
        // of day.
        targetLightLevel = mc.level.getChunkSource().getLightEngine().getRawBrightness(eyePos, 0);

        // Eyes adapt to brighter light twice as fast as to darkness
        float adaptationSpeedPerTick = 0.1f;
        // Example: going from 15 to 5 steps down 0.1 per tick and takes 100 ticks, while going
        // from 5 to 15 steps up 0.2 per tick and takes 50; the max and min clamps stop the value
        // overshooting the target.
        if (effectiveLightLevel > targetLightLevel) {
            effectiveLightLevel = Math.max(targetLightLevel, effectiveLightLevel - adaptationSpeedPerTick);
        } else if (effectiveLightLevel < targetLightLevel) {
            effectiveLightLevel = Math.min(targetLightLevel, effectiveLightLevel + (adaptationSpeedPerTick * 2));
        }
    }
}
