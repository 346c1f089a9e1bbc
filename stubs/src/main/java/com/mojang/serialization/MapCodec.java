// Stand-in for Mojang's com.mojang.serialization.MapCodec (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T input);

    public abstract <T> T encode(A input, DynamicOps<T> ops, T prefix);

    public Codec<A> codec() {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(encode(input, ops, ops.emptyMap())); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input); }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) { return DataResult.success(value.get()); }
            public <T> T encode(A input, DynamicOps<T> ops, T prefix) { return prefix; }
        };
    }

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) { return ops.get(input, name).flatMap(value -> codec.parse(ops, value)); }
            // Throws on a failed value encode; the real class passes its prefix as a record
            // builder that gathers such errors into the result.
            public <T> T encode(A input, DynamicOps<T> ops, T prefix) { return ops.set(prefix, name, codec.encodeStart(ops, input).getOrThrow()); }
        };
    }
}
