// Stand-in for Minecraft 1.21.1's net.minecraft.network.codec.ByteBufCodecs: plain bookkeeping, no game logic.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of((buf, v) -> {
        long value = v;
        for (; (value & -128L) != 0L; value >>>= 7) {
            buf.writeByte((int) value | 128);
        }
        buf.writeByte((int) value);
    }, buf -> {
        long value = 0L;
        // Reads have no length limit, unlike the game, which throws after 5 bytes for VarInt and
        // 10 for VarLong.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (long) (b & 127) << shift;
            if (b >= 0) {
                return value;
            }
        }
    });
    StreamCodec<ByteBuf, Integer> VAR_INT = VAR_LONG.map(Long::intValue, i -> i & 0xFFFFFFFFL);

    static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> idLookup, ToIntFunction<T> idGetter) {
        return VAR_INT.map(idLookup::apply, idGetter::applyAsInt);
    }
}
