// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ItemDisplayContext: plain bookkeeping, no game logic.
package net.minecraft.world.item;

/**
 * Only two of the game's display contexts exist here.
 */
public enum ItemDisplayContext { NONE, GROUND }
