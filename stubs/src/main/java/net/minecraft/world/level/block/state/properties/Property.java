// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.Property: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

// A bare key: a block state maps it to its value.
public class Property<T extends Comparable<T>> {
}
