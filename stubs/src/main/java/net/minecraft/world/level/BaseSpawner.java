// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.BaseSpawner: plain bookkeeping, no game logic.
package net.minecraft.world.level;

/** A mob spawner's logic (a spawner block's or a spawner minecart's); the stand-in spawns nothing by itself. */
public abstract class BaseSpawner {
}
