// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.critereon.MinMaxBounds: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public interface MinMaxBounds<T extends Number> {

    Optional<T> min();

    Optional<T> max();

    record Doubles(Optional<Double> min, Optional<Double> max) implements MinMaxBounds<Double> {

        public static final Doubles ANY = new Doubles(Optional.empty(), Optional.empty());

        public static Doubles atLeast(double min) {
            return new Doubles(Optional.of(min), Optional.empty());
        }

        public boolean matches(double value) {
            return (this.min.isEmpty() || this.min.get() <= value) && (this.max.isEmpty() || this.max.get() >= value);
        }
    }

    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds<Integer> {

        public static final Ints ANY = new Ints(Optional.empty(), Optional.empty());

        public static Ints atLeast(int min) {
            return new Ints(Optional.of(min), Optional.empty());
        }

        public boolean matches(int value) {
            return (this.min.isEmpty() || this.min.get() <= value) && (this.max.isEmpty() || this.max.get() >= value);
        }
    }
}
