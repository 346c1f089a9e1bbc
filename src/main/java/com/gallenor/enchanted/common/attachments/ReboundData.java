/*
 * Immutable bounce counter checked against a maximum, with a codec for saving and a stream codec
 * for the network. The sync handler sends the value only on the initial sync; later updates send
 * only a false flag, so clients keep what they already had. Callers step current toward max with
 * canBounceMore and increment, storing the returned record each time.
 */
package com.gallenor.enchanted.common.attachments;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.attachment.AttachmentSyncHandler;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public record ReboundData(int current, int max) {

    public static final Codec<ReboundData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("current").forGetter(ReboundData::current),
            Codec.INT.fieldOf("max").forGetter(ReboundData::max)
    ).apply(instance, ReboundData::new));

    public static final StreamCodec<FriendlyByteBuf, ReboundData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ReboundData::current,
            ByteBufCodecs.INT, ReboundData::max,
            ReboundData::new
    );

    /**
     * write always puts a boolean flag before any payload, and read must consume that flag first,
     * so the two methods have to stay in step.
     */
    public static class ReboundSyncHandler implements AttachmentSyncHandler<ReboundData> {
        @Override
        public void write(RegistryFriendlyByteBuf buf, ReboundData attachment, boolean initialSync) {
            // Only the initial sync carries the data
            if (initialSync) {
                buf.writeBoolean(true);
                STREAM_CODEC.encode(buf, attachment);
            } else {
                // Updates carry no data; the reader keeps its previous value
                buf.writeBoolean(false);
            }
        }

        @Override
        public @NotNull ReboundData read(IAttachmentHolder holder, RegistryFriendlyByteBuf buf, @Nullable ReboundData previousValue) {
            if (buf.readBoolean()) {
                return STREAM_CODEC.decode(buf);
            }
            // When the flag is false, the previous value is kept. If there is none it falls back
            // to 0/0, for which canBounceMore is false.
            return previousValue != null ? previousValue : new ReboundData(0, 0);
        }
    }

    /**
     * For example, current 2 and max 3 gives true; after one increment, 3 < 3 is false.
     */
    public boolean canBounceMore() {
        return this.current < this.max;
    }

    /**
     * Returns a new record that the caller must store back. It does not stop at max.
     */
    public ReboundData increment() {
        return new ReboundData(this.current + 1, this.max);
    }
}
