// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ItemCooldowns: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Cooldowns are only stored here and never expire, unlike the game, which counts them down each
 * tick.
 */
public class ItemCooldowns {

    private final Map<Item, Integer> cooldowns = new HashMap<>();

    public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
}
