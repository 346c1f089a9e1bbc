// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.BaseSpawner: plain bookkeeping, no game logic.
package net.minecraft.world.level;

public abstract class BaseSpawner {
}
