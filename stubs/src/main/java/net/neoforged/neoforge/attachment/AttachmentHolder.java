// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentHolder: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import io.netty.buffer.Unpooled;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.payload.SyncAttachmentsPayload;

public abstract class AttachmentHolder implements IAttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();
    public final <T> T getData(AttachmentType<T> type) { return (T) this.attachments.computeIfAbsent(type, t -> type.defaultValueSupplier.get()); }
    /**
     * Accepts null data, where NeoForge rejects it with a NullPointerException.
     */
    public <T> T setData(AttachmentType<T> type, T data) {
        T previous = (T) this.attachments.put(type, data);
        if (type.syncWriter != null) {
            syncData(type);
        }
        return previous;
    }
    public void syncData(AttachmentType<?> type) {
        if (this instanceof Entity entity && !entity.level().isClientSide()) {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), entity.level().registryAccess());
            ((BiConsumer) type.syncWriter).accept(buf, getData(type));
            byte[] bytes = new byte[buf.readableBytes()];
            buf.readBytes(bytes);
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, new SyncAttachmentsPayload(entity.getId(), List.of(type), bytes));
        }
    }
}
