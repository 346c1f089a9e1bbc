// Stand-in for Mojang's com.mojang.serialization.Codec (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean input) { return DataResult.success(ops.createBoolean(input)); }
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }
    };
    Codec<Integer> INT = numeric(Number::intValue);
    Codec<Long> LONG = numeric(Number::longValue);
    Codec<Float> FLOAT = numeric(Number::floatValue);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    private static <A extends Number> Codec<A> numeric(Function<Number, A> convert) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.createNumeric(input)); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).flatMap(n -> DataResult.success(convert.apply(n))); }
        };
    }
}
