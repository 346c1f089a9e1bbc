// Stand-in for Minecraft 1.21.1's net.minecraft.network.FriendlyByteBuf: plain bookkeeping, no game logic.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

// netty's WrappedByteBuf is package-private; a duplicate shares the source's bytes and keeps its own indices.
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
