// Stand-in for Minecraft 1.21.1's net.minecraft.network.codec.StreamEncoder: plain bookkeeping, no game logic.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {

    void encode(O buffer, T value);
}
