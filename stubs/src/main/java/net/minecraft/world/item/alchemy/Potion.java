// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.alchemy.Potion: plain bookkeeping, no game logic.
package net.minecraft.world.item.alchemy;

/**
 * Holds no name or effects here, unlike the game's potion.
 */
public class Potion {
}
