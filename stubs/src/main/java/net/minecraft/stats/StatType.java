// Stand-in for Minecraft 1.21.1's net.minecraft.stats.StatType: plain bookkeeping, no game logic.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.Registry;

public class StatType<T> {

    private final Registry<T> registry;

    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public StatType(Registry<T> registry) {
        this.registry = registry;
    }

    public Registry<T> getRegistry() {
        return this.registry;
    }

    public boolean contains(T value) {
        return this.map.containsKey(value);
    }

    public synchronized Stat<T> get(T value) {
        return this.map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}
