// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.DataComponentHolder: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import org.jetbrains.annotations.Nullable;

public interface DataComponentHolder {

    DataComponentMap getComponents();

    @Nullable
    default <T> T get(DataComponentType<? extends T> type) {
        return getComponents().get(type);
    }

    default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return getComponents().getOrDefault(type, defaultValue);
    }

    default boolean has(DataComponentType<?> type) {
        return getComponents().has(type);
    }
}
