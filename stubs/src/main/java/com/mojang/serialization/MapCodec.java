// Stand-in for Mojang's com.mojang.serialization.MapCodec (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {

    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T input);

    public abstract <T> T encode(A input, DynamicOps<T> ops, T prefix);

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return DataResult.success(self.encode(input, ops, ops.emptyMap()));
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return self.decode(ops, input);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public static <A> MapCodec<A> unit(A value) {
        return unit(() -> value);
    }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) {
                return DataResult.success(value.get());
            }

            @Override
            public <T> T encode(A input, DynamicOps<T> ops, T prefix) {
                return prefix;
            }
        };
    }

    static <A> MapCodec<A> field(String name, Codec<A> codec, boolean optional, A defaultValue) {
        return new MapCodec<>() {

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) {
                DataResult<T> value = ops.get(input, name);
                if (value.isError()) {
                    return optional ? DataResult.success(defaultValue) : DataResult.error(() -> "No key " + name);
                }
                return codec.parse(ops, value.getOrThrow());
            }

            @Override
            public <T> T encode(A input, DynamicOps<T> ops, T prefix) {
                if (optional && java.util.Objects.equals(input, defaultValue)) {
                    return prefix;
                }
                return ops.set(prefix, name, codec.encodeStart(ops, input).getOrThrow());
            }

            @Override
            public String toString() {
                return "Field[" + name + ": " + codec + "]";
            }
        };
    }
}
