// Stand-in for Minecraft 1.21.1's Options: plain bookkeeping, no game logic.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping();
}
