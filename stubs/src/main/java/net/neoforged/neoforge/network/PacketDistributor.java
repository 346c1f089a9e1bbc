// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.PacketDistributor: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.jetbrains.annotations.Nullable;

public final class PacketDistributor {

    public static final List<Sent> SENT = new CopyOnWriteArrayList<>();

    private PacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        handleOnServer(payload);
        for (CustomPacketPayload other : payloads) {
            handleOnServer(other);
        }
    }

    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        SENT.add(new Sent(Target.TRACKING_ENTITY_AND_SELF, entity, payload));
        for (CustomPacketPayload other : payloads) {
            SENT.add(new Sent(Target.TRACKING_ENTITY_AND_SELF, entity, other));
        }
    }

    private static void handleOnServer(CustomPacketPayload payload) {
        SENT.add(new Sent(Target.SERVER, null, payload));
        NetworkRegistry.Registration<?> registration = NetworkRegistry.getServerbound(payload.type().id());
        if (registration == null) {
            throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to be played to the server");
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null || server.getPlayerList().getPlayers().isEmpty()) {
            throw new IllegalStateException("No server player to receive " + payload.type().id());
        }
        deliver(registration, payload, server.getPlayerList().getPlayers().get(0), server);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(NetworkRegistry.Registration<T> registration, CustomPacketPayload payload, Player player, MinecraftServer server) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), server.registryAccess());
        registration.codec().encode(buf, (T) payload);
        T received = registration.codec().decode(buf);
        registration.handler().handle(received, new ServerContext(player, server));
    }

    public enum Target {

        SERVER, TRACKING_ENTITY_AND_SELF
    }

    public record Sent(Target target, @Nullable Entity entity, CustomPacketPayload payload) {
    }

    private record ServerContext(Player player, MinecraftServer server) implements IPayloadContext {

        @Override
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            CompletableFuture<Void> future = new CompletableFuture<>();
            Runnable work = () -> {
                try {
                    task.run();
                    future.complete(null);
                } catch (RuntimeException e) {
                    future.completeExceptionally(e);
                    throw e;
                }
            };
            this.server.execute(work);
            return future;
        }
    }
}
