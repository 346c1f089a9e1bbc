// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentType: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class AttachmentType<T> {
    final Supplier<T> defaultValueSupplier;
    BiConsumer<RegistryFriendlyByteBuf, T> syncWriter;
    private AttachmentType(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }
    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(new AttachmentType<>(defaultValueSupplier)); }
    public static class Builder<T> {
        private final AttachmentType<T> type;
        private Builder(AttachmentType<T> type) { this.type = type; }
        /**
         * Ignores the codec, so nothing is saved; NeoForge uses it to persist the attachment.
         */
        public Builder<T> serialize(Codec<T> codec) { return this; }
        public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
            this.type.syncWriter = streamCodec::encode;
            return this;
        }
        public Builder<T> sync(AttachmentSyncHandler<T> syncHandler) {
            this.type.syncWriter = (buf, value) -> syncHandler.write(buf, value, false);
            return this;
        }
        public AttachmentType<T> build() { return this.type; }
    }
}
