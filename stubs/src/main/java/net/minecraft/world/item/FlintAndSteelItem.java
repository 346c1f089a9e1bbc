// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.FlintAndSteelItem: plain bookkeeping, no game logic.
package net.minecraft.world.item;

/**
 * Declares no use/releaseUsing/getUseDuration/getUseAnimation of its own: the mod's FlintAndSteelItemMixin merges
 * those overrides in, and they fall back on Item's.
 */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }
}
