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

public final class AttachmentSync {

    private AttachmentSync() {
    }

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
