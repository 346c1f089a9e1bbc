// Stand-in for Minecraft 1.21.1's net.minecraft.util.RandomSource: plain bookkeeping, no game logic.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return create(System.nanoTime()); }
    /**
     * Backed by java.util.Random instead of the game's LegacyRandomSource, so a seed's values need
     * not match the game's.
     */
    static RandomSource create(long seed) { return new JavaRandom(seed); }

    void setSeed(long seed);
    int nextInt(int bound);
    int nextInt(int origin, int bound);
    boolean nextBoolean();
    float nextFloat();
    double nextDouble();
    double nextGaussian();

    default int nextIntBetweenInclusive(int min, int max) { return nextInt(max - min + 1) + min; }

    class JavaRandom extends Random implements RandomSource {
        JavaRandom(long seed) {
            super(seed);
        }

        public int nextInt(int origin, int bound) { return super.nextInt(origin, bound); }
    }
}
