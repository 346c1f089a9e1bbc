// Stand-in for Minecraft 1.21.1's net.minecraft.server.network.ServerGamePacketListenerImpl: plain bookkeeping, no game logic.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {

    protected final MinecraftServer server;

    public ServerPlayer player;

    public final List<Packet<?>> sentPackets = Collections.synchronizedList(new ArrayList<>());

    public final List<CustomPacketPayload> sentPayloads = Collections.synchronizedList(new ArrayList<>());

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    public void send(Packet<?> packet) {
        this.sentPackets.add(packet);
    }

    public void send(CustomPacketPayload payload) {
        this.sentPayloads.add(payload);
    }

    public ServerPlayer getPlayer() {
        return this.player;
    }
}
