// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.IAttachmentHolder: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
    <T> T getData(AttachmentType<T> type);
    default <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
    <T> T setData(AttachmentType<T> type, T data);
    default <T> T setData(Supplier<AttachmentType<T>> type, T data) { return setData(type.get(), data); }
    void syncData(AttachmentType<?> type);
    default void syncData(Supplier<? extends AttachmentType<?>> type) { syncData(type.get()); }
}
