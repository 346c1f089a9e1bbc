// Stand-in for Mojang's com.mojang.serialization.DynamicOps (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import java.util.stream.Stream;

/** The tree format a codec writes to and reads from (here only {@link JsonOps}). */
public interface DynamicOps<T> {
    T empty();

    T emptyMap();

    T createNumeric(Number value);

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createLong(long value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createDouble(double value) {
        return createNumeric(value);
    }

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createShort(short value) {
        return createNumeric(value);
    }

    T createBoolean(boolean value);

    T createString(String value);

    T createList(Stream<T> input);

    DataResult<Number> getNumberValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** Value stored under {@code key} in the map {@code input}. */
    DataResult<T> get(T input, String key);

    /** Returns the map {@code input} with {@code key} set to {@code value}. */
    T set(T input, String key, T value);
}
