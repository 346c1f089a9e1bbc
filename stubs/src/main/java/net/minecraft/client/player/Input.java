// Stand-in for Minecraft 1.21.1's net.minecraft.client.player.Input: plain bookkeeping, no game logic.
package net.minecraft.client.player;

public class Input {

    public float forwardImpulse;

    public boolean up;

    public boolean down;

    public boolean left;

    public boolean right;

    public boolean jumping;

    public boolean shiftKeyDown;

    public void tick(boolean isSneaking, float sneakingSpeedMultiplier) {
    }

    public boolean hasForwardImpulse() {
        return this.forwardImpulse > 1.0E-5F;
    }
}
