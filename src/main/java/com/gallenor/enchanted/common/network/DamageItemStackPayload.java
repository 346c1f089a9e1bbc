/*
 * Network payload that carries an equipment slot and an amount. On receipt, handle queues a task
 * that damages the item in that slot of the context's player by that amount, which can break it.
 */
package com.gallenor.enchanted.common.network;

import com.gallenor.enchanted.common.Enchanted;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DamageItemStackPayload(EquipmentSlot slot, int amount) implements CustomPacketPayload {
    public static final Type<DamageItemStackPayload> TYPE = new Type<>(Enchanted.loc("damage_item_stack"));

    /**
     * The slot travels as its ordinal and is decoded by indexing EquipmentSlot.values(); an index
     * outside the enum fails decoding.
     */
    public static final StreamCodec<ByteBuf, DamageItemStackPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.idMapper(i -> EquipmentSlot.values()[i], EquipmentSlot::ordinal), DamageItemStackPayload::slot,
            ByteBufCodecs.VAR_INT, DamageItemStackPayload::amount,
            DamageItemStackPayload::new
    );

    @Override
    public Type<DamageItemStackPayload> type() {
        return TYPE;
    }

    public static void handle(DamageItemStackPayload payload, IPayloadContext context) {
        // enqueueWork runs the item change as a main-thread task.
        context.enqueueWork(() -> {
            Player player = context.player();
            // Zero or negative amounts do nothing.
            if (payload.amount() > 0) {
                player.getItemBySlot(payload.slot()).hurtAndBreak(payload.amount(), player, payload.slot());
            }
        });
    }
}
