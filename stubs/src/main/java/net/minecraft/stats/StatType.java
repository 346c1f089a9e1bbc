// Stand-in for Minecraft 1.21.1's net.minecraft.stats.StatType: plain bookkeeping, no game logic.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> map = new HashMap<>();

    public Stat<T> get(T value) { return this.map.computeIfAbsent(value, v -> new Stat<>(this, v)); }
}
