// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentHolder: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps data attachments in a map by type. For an entity on a server level, syncing a type that has a sync
 * handler writes the value through that handler into a {@code SyncAttachmentsPayload} sent (recorded) to the
 * players tracking the entity; {@code setData} on such a type syncs by itself.
 */
public abstract class AttachmentHolder implements IAttachmentHolder {
    @Nullable
    private Map<AttachmentType<?>, Object> attachments;

    public final boolean hasAttachments() {
        return this.attachments != null && !this.attachments.isEmpty();
    }

    @Override
    public final boolean hasData(AttachmentType<?> type) {
        return this.attachments != null && this.attachments.containsKey(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T getData(AttachmentType<T> type) {
        T value = (T) getAttachmentMap().get(type);
        if (value == null) {
            value = type.createDefault(this);
            this.attachments.put(type, value);
        }
        return value;
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T data) {
        if (data == null) {
            throw new NullPointerException("Attachment value may not be null; use removeData");
        }
        T previous = (T) getAttachmentMap().put(type, data);
        if (type.syncHandler() != null) {
            syncData(type);
        }
        return previous;
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T removeData(AttachmentType<T> type) {
        if (this.attachments == null) {
            return null;
        }
        return (T) this.attachments.remove(type);
    }

    @Override
    public void syncData(AttachmentType<?> type) {
        if (type.syncHandler() == null) {
            throw new IllegalArgumentException("Attachment type " + type + " has no sync handler");
        }
        if (this instanceof Entity entity && !entity.level().isClientSide()) {
            AttachmentSync.syncEntityUpdate(entity, List.of(type));
        }
    }

    private Map<AttachmentType<?>, Object> getAttachmentMap() {
        if (this.attachments == null) {
            this.attachments = new IdentityHashMap<>(4);
        }
        return this.attachments;
    }
}
