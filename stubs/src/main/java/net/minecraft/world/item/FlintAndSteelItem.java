// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.FlintAndSteelItem: plain bookkeeping, no game logic.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {

    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }
}
