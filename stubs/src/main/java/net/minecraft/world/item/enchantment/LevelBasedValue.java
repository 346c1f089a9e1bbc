// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.LevelBasedValue: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.List;

public interface LevelBasedValue {
    float calculate(int level);

    static Constant constant(float value) { return new Constant(value); }

    static Linear perLevel(float base, float perLevelAfterFirst) { return new Linear(base, perLevelAfterFirst); }

    static Linear perLevel(float perLevel) { return new Linear(perLevel, perLevel); }

    static Lookup lookup(List<Float> values, LevelBasedValue fallback) { return new Lookup(values, fallback); }

    record Constant(float value) implements LevelBasedValue {
        public float calculate(int level) { return value; }
    }

    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
        public float calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
    }

    record Clamped(LevelBasedValue value, float min, float max) implements LevelBasedValue {
        public float calculate(int level) { return Math.clamp(value.calculate(level), min, max); }
    }

    record Lookup(List<Float> values, LevelBasedValue fallback) implements LevelBasedValue {
        public float calculate(int level) { return level <= values.size() ? values.get(level - 1) : fallback.calculate(level); }
    }
}
