// Stand-in for Minecraft 1.21.1's net.minecraft.core.component.DataComponentType: plain bookkeeping, no game logic.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import org.jetbrains.annotations.Nullable;

public interface DataComponentType<T> {

    @Nullable
    Codec<T> codec();

    @Nullable
    StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec();

    default boolean isTransient() {
        return codec() == null;
    }

    static <T> Builder<T> builder() {
        return new Builder<>();
    }

    class Builder<T> {

        @Nullable
        private Codec<T> codec;

        @Nullable
        private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

        public Builder<T> persistent(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
            this.streamCodec = streamCodec;
            return this;
        }

        public DataComponentType<T> build() {
            return new SimpleType<>(this.codec, this.streamCodec);
        }
    }

    class SimpleType<T> implements DataComponentType<T> {

        @Nullable
        private final Codec<T> codec;

        @Nullable
        private final StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

        SimpleType(@Nullable Codec<T> codec, @Nullable StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
            this.codec = codec;
            this.streamCodec = streamCodec;
        }

        @Override
        @Nullable
        public Codec<T> codec() {
            return this.codec;
        }

        @Override
        @Nullable
        public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() {
            return this.streamCodec;
        }

        @Override
        public String toString() {
            return "DataComponentType@" + Integer.toHexString(System.identityHashCode(this));
        }
    }
}
