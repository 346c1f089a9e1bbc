// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.DataComponentMap: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public interface DataComponentMap {

    DataComponentMap EMPTY = new Simple(Map.of());

    @Nullable
    <T> T get(DataComponentType<? extends T> type);

    Set<DataComponentType<?>> keySet();

    default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        T value = get(type);
        return value != null ? value : defaultValue;
    }

    default boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    default int size() {
        return keySet().size();
    }

    default boolean isEmpty() {
        return size() == 0;
    }

    static Builder builder() {
        return new Builder();
    }

    class Builder {

        private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();

        Builder() {
        }

        public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
            if (value != null) {
                this.map.put(type, value);
            } else {
                this.map.remove(type);
            }
            return this;
        }

        public Builder addAll(DataComponentMap other) {
            for (DataComponentType<?> type : other.keySet()) {
                this.map.put(type, other.get(type));
            }
            return this;
        }

        public DataComponentMap build() {
            return this.map.isEmpty() ? EMPTY : new Simple(new LinkedHashMap<>(this.map));
        }
    }

    record Simple(Map<DataComponentType<?>, Object> map) implements DataComponentMap {

        @Override
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T get(DataComponentType<? extends T> type) {
            return (T) this.map.get(type);
        }

        @Override
        public Set<DataComponentType<?>> keySet() {
            return Collections.unmodifiableSet(this.map.keySet());
        }

        @Override
        public String toString() {
            return this.map.toString();
        }
    }
}
