// Stand-in for Minecraft 1.21.1's net.minecraft.client.DeltaTracker: plain bookkeeping, no game logic.
package net.minecraft.client;

public interface DeltaTracker {

    DeltaTracker ZERO = new DefaultValue(0.0F);

    float getGameTimeDeltaTicks();

    float getGameTimeDeltaPartialTick(boolean runsNormally);

    float getRealtimeDeltaTicks();

    record DefaultValue(float value) implements DeltaTracker {

        @Override
        public float getGameTimeDeltaTicks() {
            return this.value;
        }

        @Override
        public float getGameTimeDeltaPartialTick(boolean runsNormally) {
            return this.value;
        }

        @Override
        public float getRealtimeDeltaTicks() {
            return this.value;
        }
    }
}
