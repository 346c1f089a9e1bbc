// Stand-in for Minecraft 1.21.1's net.minecraft.stats.Stats: plain bookkeeping, no game logic.
package net.minecraft.stats;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_USED = Registry.register(BuiltInRegistries.STAT_TYPE, "used", new StatType<Item>());
}
