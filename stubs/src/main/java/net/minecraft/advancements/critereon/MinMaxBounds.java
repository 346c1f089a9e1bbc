// Stand-in for Minecraft 1.21.1's MinMaxBounds: plain bookkeeping, no game logic.
package net.minecraft.advancements.critereon;

import java.util.Optional;

public interface MinMaxBounds<T extends Number> {
    record Doubles(Optional<Double> min, Optional<Double> max) implements MinMaxBounds<Double> {
        public static Doubles atLeast(double min) { return new Doubles(Optional.of(min), Optional.empty()); }
    }
}
