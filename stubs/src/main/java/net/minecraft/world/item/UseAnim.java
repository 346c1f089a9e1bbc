// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.UseAnim: plain bookkeeping, no game logic.
package net.minecraft.world.item;

/**
 * Only two of the game's use animations exist here.
 */
public enum UseAnim { NONE, BOW }
