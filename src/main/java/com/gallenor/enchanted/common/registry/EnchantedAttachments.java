/*
 * Registers the mod's entity data attachment types under the "enchanted" namespace through one
 * deferred register. Each type has a default value and a codec that saves it. Three of them
 * (PHASING, MOMENTUM_COMBO and REBOUND_DATA) also sync their value to clients; the others are only
 * saved.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.attachments.EchoCooldownData;
import com.gallenor.enchanted.common.attachments.MomentumComboData;
import com.gallenor.enchanted.common.attachments.ReboundData;
import com.mojang.serialization.Codec;

import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class EnchantedAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "enchanted");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<EchoCooldownData>> ECHO_COOLDOWN = ATTACHMENT_TYPES.register("echo_cooldown",
            () -> AttachmentType.builder(() -> new EchoCooldownData()).serialize(EchoCooldownData.CODEC).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Integer>> SHOT_COUNTER = ATTACHMENT_TYPES.register("shot_counter",
            () -> AttachmentType.builder(() -> 0).serialize(Codec.INT).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> PHASING = ATTACHMENT_TYPES.register("phasing",
            () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).sync(ByteBufCodecs.BOOL).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<MomentumComboData>> MOMENTUM_COMBO = ATTACHMENT_TYPES.register("momentum_combo",
            () -> AttachmentType.builder(() -> new MomentumComboData()).serialize(MomentumComboData.CODEC).sync(MomentumComboData.STREAM_CODEC).build());
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<ReboundData>> REBOUND_DATA = ATTACHMENT_TYPES.register("rebound_data",
            () -> AttachmentType.builder(() -> new ReboundData(0, 0)).serialize(ReboundData.CODEC).sync(new ReboundData.ReboundSyncHandler()).build());
}
