// Stand-in for Minecraft 1.21.1's DeltaTracker: plain bookkeeping, no game logic.
package net.minecraft.client;

public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
