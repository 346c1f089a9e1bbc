// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.registration.NetworkRegistry: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import org.jetbrains.annotations.Nullable;

public final class NetworkRegistry {

    private static final Map<ResourceLocation, Registration<?>> SERVERBOUND = new ConcurrentHashMap<>();

    private NetworkRegistry() {
    }

    static void registerServerbound(Registration<?> registration) {
        SERVERBOUND.put(registration.type().id(), registration);
    }

    public static int size() {
        return SERVERBOUND.size();
    }

    @Nullable
    public static Registration<?> getServerbound(ResourceLocation id) {
        return SERVERBOUND.get(id);
    }

    public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, String version) {
    }
}
