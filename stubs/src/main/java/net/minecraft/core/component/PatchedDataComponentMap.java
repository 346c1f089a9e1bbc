// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.PatchedDataComponentMap: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public final class PatchedDataComponentMap implements DataComponentMap {

    private final Map<DataComponentType<?>, Object> values;

    public PatchedDataComponentMap(DataComponentMap prototype) {
        this.values = new IdentityHashMap<>();
        for (DataComponentType<?> type : prototype.keySet()) {
            this.values.put(type, prototype.get(type));
        }
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) this.values.get(type);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        if (value == null) {
            return (T) this.values.remove(type);
        }
        return (T) this.values.put(type, value);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T remove(DataComponentType<? extends T> type) {
        return (T) this.values.remove(type);
    }

    @Override
    public Set<DataComponentType<?>> keySet() {
        return Collections.unmodifiableSet(this.values.keySet());
    }

    public PatchedDataComponentMap copy() {
        return new PatchedDataComponentMap(this);
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
