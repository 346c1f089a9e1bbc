/*
 * Client-side handlers that darken the view while the local player uses an item with Blindshot.
 * Over 15 ticks of use the terrain fog closes in to nothing, and the fog colour turns black.
 * shouldProc gates both handlers, so the effect starts and stops with item use.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.common.registry.GLAttributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(modid = Enchanted.MOD_ID, value = Dist.CLIENT)
public class BlindshotEnchant {

    @SubscribeEvent
    public static void onFogRender(ViewportEvent.RenderFog event) {
        // Only terrain fog is shrunk; any other fog mode passes through unchanged.
        if (event.getMode() != FogRenderer.FogMode.FOG_TERRAIN) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        if (shouldProc(mc.player)) {
            int maxLerpTicks = 15;
            double drawSpeed = mc.player.getAttributeValue(GLAttributes.DRAW_SPEED);
            float ticksUsing = mc.player.getTicksUsingItem();
            float partialTick = (float) event.getPartialTick();

            // When draw speed is below 1, the partial tick is stretched over several ticks. At
            // 0.5, mod is 2, so the sub-tick plus partial runs over [0, 2) and is divided back
            // into [0, 1). A draw speed of 0 or less, or 1 or more, keeps the normal partial tick.
            if (drawSpeed < 1.0 && drawSpeed > 0.0) {
                int mod = (int) Math.round(1 / drawSpeed);
                int currentSubTick = mc.player.tickCount % mod;

                float totalSubProgress = currentSubTick + partialTick;
                partialTick = totalSubProgress / mod;
            }

            // For example, 6 ticks of use with partial 0.5 gives 6.5 / 15, about 0.43. From 15
            // ticks on, progress stays at 1 and both planes reach 0.
            float progress = Mth.clamp((ticksUsing + partialTick) / maxLerpTicks, 0.0F, 1.0F);

            float startFarDistance = event.getFarPlaneDistance();
            float startNearDistance = event.getNearPlaneDistance();

            float finalFar = Mth.lerp(progress, startFarDistance, 0.0F);
            float finalNear = Mth.lerp(progress, startNearDistance, 0.0F);

            event.setFarPlaneDistance(finalFar);
            event.setNearPlaneDistance(finalNear);

            // Cancelling the event makes the changed near and far distances take effect.
            event.setCanceled(true);
        }
    }

    public static boolean shouldProc(LivingEntity livingEntity) {
        if (livingEntity.isUsingItem()) {
            ItemStack stack = livingEntity.getUseItem();
            return EnchantUtils.getLevel(EnchantedEnchants.BLINDSHOT, stack) > 0;
        } else {
            return false;
        }
    }

    @SubscribeEvent
    public static void onFogComputeColor(ViewportEvent.ComputeFogColor event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null) {
            if (shouldProc(mc.player)) {
                // Sets the fog color to black
                event.setRed(0f);
                event.setGreen(0f);
                event.setBlue(0f);
            }
        }
    }
}
