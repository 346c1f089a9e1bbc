// Stand-in for Minecraft 1.21.1's Input: plain bookkeeping, no game logic.
package net.minecraft.client.player;

public class Input {
    public float forwardImpulse;
    public boolean jumping, shiftKeyDown;
}
