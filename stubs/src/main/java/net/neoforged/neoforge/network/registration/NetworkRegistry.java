// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.registration.NetworkRegistry: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    /**
     * Public handler map by payload id; NeoForge keeps its registrations private.
     */
    public static final Map<ResourceLocation, IPayloadHandler<CustomPacketPayload>> SERVERBOUND = new HashMap<>();
    public static int size() { return SERVERBOUND.size(); }
}
