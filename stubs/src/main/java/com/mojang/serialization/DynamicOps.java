// Stand-in for Mojang's com.mojang.serialization.DynamicOps (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T emptyMap();
    T createNumeric(Number value);
    T createBoolean(boolean value);
    DataResult<Number> getNumberValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<T> get(T input, String key);
    T set(T input, String key, T value);
}
