// Stand-in for Minecraft 1.21.1's Abilities: plain bookkeeping, no game logic.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
