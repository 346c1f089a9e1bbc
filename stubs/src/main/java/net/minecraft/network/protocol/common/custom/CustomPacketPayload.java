// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.common.custom.CustomPacketPayload: plain bookkeeping, no game logic.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
