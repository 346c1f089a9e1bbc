// Stand-in for Minecraft 1.21.1's net.minecraft.network.PacketListener: plain bookkeeping, no game logic.
package net.minecraft.network;

public interface PacketListener {
}
