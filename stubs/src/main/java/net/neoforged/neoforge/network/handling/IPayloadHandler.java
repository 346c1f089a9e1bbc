// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.handling.IPayloadHandler: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, IPayloadContext context);
}
