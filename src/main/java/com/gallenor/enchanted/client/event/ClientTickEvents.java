/*
 * Runs three enchantment and curse hooks after each client-side player tick, in a fixed order:
 * Smartstop, then Propulsion, then Paranoia. Each hook gets the player from the event and must
 * decide for itself whether to act on that player.
 */
package com.gallenor.enchanted.client.event;

import com.gallenor.enchanted.common.enchants.ParanoiaCurse;
import com.gallenor.enchanted.common.enchants.PropulsionEnchant;
import com.gallenor.enchanted.common.enchants.SmartstopEnchant;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "enchanted", value = Dist.CLIENT)
public class ClientTickEvents
{
    @SubscribeEvent
    public static void onPlayerTickClient(PlayerTickEvent.Post event)
    {
        SmartstopEnchant.stop(event.getEntity());
        PropulsionEnchant.propel(event.getEntity());
        ParanoiaCurse.proc(event.getEntity());
    }
}
