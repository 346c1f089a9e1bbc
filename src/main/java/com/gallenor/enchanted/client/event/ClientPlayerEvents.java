/*
 * Client-side handlers that block the local player's input while they have the STUNNED effect.
 * Camera turning gets zero sensitivity, mouse clicks inside open screens are cancelled, and
 * attack, use and pick key actions are cancelled with no hand swing. Each handler looks up the
 * local player afresh and does nothing when there is no player.
 */
package com.gallenor.enchanted.client.event;

import com.gallenor.enchanted.common.registry.EnchantedEffects;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.CalculatePlayerTurnEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "enchanted", value = Dist.CLIENT)
public class ClientPlayerEvents
{
    @SubscribeEvent
    public static void onPlayerTurn(CalculatePlayerTurnEvent event)
    {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && mc.player.hasEffect(EnchantedEffects.STUNNED))
        {
            // Zero sensitivity means mouse movement this frame does not turn the view.
            event.setMouseSensitivity(0.0D);
        }
    }

    @SubscribeEvent
    public static void onGuiClick(ScreenEvent.MouseButtonPressed.Pre event)
    {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && mc.player.hasEffect(EnchantedEffects.STUNNED))
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onMouseClick(InputEvent.InteractionKeyMappingTriggered event)
    {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && mc.player.hasEffect(EnchantedEffects.STUNNED))
        {
            event.setCanceled(true);
            // A cancelled interaction can still swing the hand, so the swing is switched off as
            // well and the blocked click shows no animation.
            event.setSwingHand(false);
        }
    }
}
