// Stand-in for Minecraft 1.21.1's net.minecraft.util.RandomSource: plain bookkeeping, no game logic.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    static RandomSource create() {
        return create(System.nanoTime() ^ 0x5DEECE66DL * Thread.currentThread().getId());
    }

    static RandomSource create(long seed) {
        return new JavaRandom(seed);
    }

    RandomSource fork();

    void setSeed(long seed);

    int nextInt();

    int nextInt(int bound);

    default int nextInt(int origin, int bound) {
        if (origin >= bound) {
            throw new IllegalArgumentException("bound - origin is non positive");
        }
        return origin + nextInt(bound - origin);
    }

    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    final class JavaRandom implements RandomSource {

        private final Random random;

        JavaRandom(long seed) {
            this.random = new Random(seed);
        }

        @Override
        public RandomSource fork() {
            return new JavaRandom(this.random.nextLong());
        }

        @Override
        public void setSeed(long seed) {
            this.random.setSeed(seed);
        }

        @Override
        public int nextInt() {
            return this.random.nextInt();
        }

        @Override
        public int nextInt(int bound) {
            return this.random.nextInt(bound);
        }

        @Override
        public long nextLong() {
            return this.random.nextLong();
        }

        @Override
        public boolean nextBoolean() {
            return this.random.nextBoolean();
        }

        @Override
        public float nextFloat() {
            return this.random.nextFloat();
        }

        @Override
        public double nextDouble() {
            return this.random.nextDouble();
        }

        @Override
        public double nextGaussian() {
            return this.random.nextGaussian();
        }
    }
}
