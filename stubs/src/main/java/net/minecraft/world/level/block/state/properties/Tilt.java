// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.Tilt: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

public enum Tilt {
    NONE, UNSTABLE, PARTIAL, FULL
}
