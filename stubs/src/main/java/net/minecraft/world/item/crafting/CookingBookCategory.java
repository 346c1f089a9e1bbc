// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.CookingBookCategory: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {

    FOOD, BLOCKS, MISC
}
