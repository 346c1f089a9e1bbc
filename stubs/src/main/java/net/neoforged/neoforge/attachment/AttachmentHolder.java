// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentHolder: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public abstract class AttachmentHolder implements IAttachmentHolder {

    @Nullable
    private Map<AttachmentType<?>, Object> attachments;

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
