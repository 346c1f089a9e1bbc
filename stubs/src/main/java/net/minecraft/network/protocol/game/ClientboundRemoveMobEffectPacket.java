// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket: plain bookkeeping, no game logic.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;

public record ClientboundRemoveMobEffectPacket(int entityId, Holder<MobEffect> effect) implements Packet<ClientGamePacketListener> {
}
