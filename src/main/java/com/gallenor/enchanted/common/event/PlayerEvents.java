/*
 * Hands two player events to curse helpers: the opening of any container menu and the check on
 * whether a player may sleep.
 */
package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.enchants.DetonationCurse;
import com.gallenor.enchanted.common.enchants.InsomniaCurse;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;

@EventBusSubscriber(modid = "enchanted")
public class PlayerEvents {

    @SubscribeEvent
    public static void onMenuOpen(PlayerContainerEvent.Open event) {
        // Runs for every opened container menu, whatever its kind, and the helper receives only
        // the player.
        Player player = event.getEntity();

        DetonationCurse.proc(player);
    }

    @SubscribeEvent
    public static void canPlayerSleep(CanPlayerSleepEvent event) {
        InsomniaCurse.proc(event);
    }
}
