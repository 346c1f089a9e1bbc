// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.LevelBasedValue: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.List;

public interface LevelBasedValue {

    static Constant constant(float value) { return new Constant(value); }

    static Linear perLevel(float base, float perLevelAfterFirst) { return new Linear(base, perLevelAfterFirst); }

    static Linear perLevel(float perLevel) { return new Linear(perLevel, perLevel); }

    static Lookup lookup(List<Float> values, LevelBasedValue fallback) { return new Lookup(values, fallback); }

    record Constant(float value) implements LevelBasedValue {
    }

    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
    }

    record Clamped(LevelBasedValue value, float min, float max) implements LevelBasedValue {
    }

    record Lookup(List<Float> values, LevelBasedValue fallback) implements LevelBasedValue {
    }
}
