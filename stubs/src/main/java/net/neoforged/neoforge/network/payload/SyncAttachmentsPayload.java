// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.payload.SyncAttachmentsPayload: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.payload;

import java.util.List;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public record SyncAttachmentsPayload(int entityId, List<AttachmentType<?>> types, byte[] syncPayload) implements CustomPacketPayload {
    public static final Type<SyncAttachmentsPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("neoforge", "sync_attachments"));
    public Type<SyncAttachmentsPayload> type() { return TYPE; }
}
