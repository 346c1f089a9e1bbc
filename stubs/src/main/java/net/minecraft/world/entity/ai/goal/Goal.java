// Stand-in for Minecraft 1.21.1's Goal: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() { }
    public void stop() { }
    public void tick() { }
    /**
     * Flags are ignored here, unlike the game.
     */
    public void setFlags(EnumSet<Flag> flags) { }

    public enum Flag {
        TARGET
    }
}
