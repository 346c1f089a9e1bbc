// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentSync: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import java.util.List;

import io.netty.buffer.Unpooled;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.payload.SyncAttachmentsPayload;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.Nullable;

/** Writes synced attachments into a payload and reads such a payload back into a holder. */
public final class AttachmentSync {
    private AttachmentSync() {
    }

    /** Sends the current values of {@code types} on {@code entity} to the players tracking it and to itself. */
    public static void syncEntityUpdate(Entity entity, List<AttachmentType<?>> types) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
        for (AttachmentType<?> type : types) {
            write(buf, entity, type);
        }
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, new SyncAttachmentsPayload(entity.getId(), List.copyOf(types), bytes));
    }

    private static <T> void write(RegistryFriendlyByteBuf buf, IAttachmentHolder holder, AttachmentType<T> type) {
        if (holder.hasData(type)) {
            buf.writeBoolean(true);
            type.syncHandler().write(buf, holder.getData(type), false);
        } else {
            buf.writeBoolean(false);
        }
    }

    /** Applies a sync payload's values to a (client-side) holder, as the receiving client would. */
    public static void receiveSyncedDataAttachments(IAttachmentHolder holder, List<AttachmentType<?>> types, byte[] data) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(data), registryAccess());
        for (AttachmentType<?> type : types) {
            read(buf, holder, type);
        }
    }

    private static <T> void read(RegistryFriendlyByteBuf buf, IAttachmentHolder holder, AttachmentType<T> type) {
        if (!buf.readBoolean()) {
            holder.removeData(type);
            return;
        }
        T previous = holder.hasData(type) ? holder.getData(type) : null;
        T value = type.syncHandler().read(holder, buf, previous);
        if (value == null) {
            holder.removeData(type);
        } else {
            holder.setData(type, value);
        }
    }

    @Nullable
    private static RegistryAccess registryAccess() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server != null ? server.registryAccess() : null;
    }
}
