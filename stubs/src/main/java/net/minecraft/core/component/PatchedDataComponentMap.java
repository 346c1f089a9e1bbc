// Stand-in for Minecraft 1.21.1's PatchedDataComponentMap: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class PatchedDataComponentMap implements DataComponentMap {
    private final Map<DataComponentType<?>, Object> values = new IdentityHashMap<>();

    public PatchedDataComponentMap(DataComponentMap prototype) { prototype.keySet().forEach(type -> values.put(type, prototype.get(type))); }
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? values.remove(type) : values.put(type, value)); }
    public Set<DataComponentType<?>> keySet() { return values.keySet(); }
    public PatchedDataComponentMap copy() { return new PatchedDataComponentMap(this); }
}
