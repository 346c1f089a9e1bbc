// Stand-in for Minecraft 1.21.1's net.minecraft.world.Difficulty: plain bookkeeping, no game logic.
package net.minecraft.world;

public enum Difficulty {

    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() { return ordinal(); }
}
