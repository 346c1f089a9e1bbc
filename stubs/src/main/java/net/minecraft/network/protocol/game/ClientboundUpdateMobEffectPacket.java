// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket: plain bookkeeping, no game logic.
package net.minecraft.network.protocol.game;

import net.minecraft.core.Holder;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
    private final int entityId;
    private final Holder<MobEffect> effect;

    /**
     * Keeps only the entity id and effect; amplifier, duration, flags and blend are dropped,
     * unlike the game's packet.
     */
    public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effectInstance, boolean blend) {
        this.entityId = entityId;
        this.effect = effectInstance.getEffect();
    }

    public int getEntityId() { return this.entityId; }
    public Holder<MobEffect> getEffect() { return this.effect; }
}
