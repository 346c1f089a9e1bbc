// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.PacketDistributor: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Nothing goes over a network: both methods append payloads to SENT, and sendToServer also runs
 * the serverbound handler at once with the server's first listed player.
 */
public final class PacketDistributor {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Player player = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers().get(0);
        Stream.concat(Stream.of(payload), Stream.of(payloads)).forEach(p -> {
            SENT.add(p);
            NetworkRegistry.SERVERBOUND.get(p.type().id()).handle(p, () -> player);
        });
    }
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        SENT.add(payload);
        SENT.addAll(List.of(payloads));
    }
}
