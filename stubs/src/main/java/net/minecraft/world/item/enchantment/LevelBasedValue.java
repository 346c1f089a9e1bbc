// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.LevelBasedValue: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.List;

public interface LevelBasedValue {

    float calculate(int level);

    static LevelBasedValue.Constant constant(float value) {
        return new LevelBasedValue.Constant(value);
    }

    static LevelBasedValue.Linear perLevel(float base, float perLevelAfterFirst) {
        return new LevelBasedValue.Linear(base, perLevelAfterFirst);
    }

    static LevelBasedValue.Linear perLevel(float perLevel) {
        return new LevelBasedValue.Linear(perLevel, perLevel);
    }

    static LevelBasedValue.Lookup lookup(List<Float> values, LevelBasedValue fallback) {
        return new LevelBasedValue.Lookup(values, fallback);
    }

    record Constant(float value) implements LevelBasedValue {

        @Override
        public float calculate(int level) {
            return value;
        }
    }

    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {

        @Override
        public float calculate(int level) {
            return base + perLevelAboveFirst * (float) (level - 1);
        }
    }

    record Clamped(LevelBasedValue value, float min, float max) implements LevelBasedValue {

        public Clamped {
            if (max <= min) {
                throw new IllegalArgumentException("Max must be larger than min, min: " + min + ", max: " + max);
            }
        }

        @Override
        public float calculate(int level) {
            return Math.clamp(value.calculate(level), min, max);
        }
    }

    record Lookup(List<Float> values, LevelBasedValue fallback) implements LevelBasedValue {

        @Override
        public float calculate(int level) {
            return level >= 1 && level <= values.size() ? values.get(level - 1) : fallback.calculate(level);
        }
    }
}
