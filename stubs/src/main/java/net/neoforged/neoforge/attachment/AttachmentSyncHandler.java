// Stand-in for NeoForge 21.1's net.neoforged.neoforge.attachment.AttachmentSyncHandler: plain bookkeeping, no game logic.
package net.neoforged.neoforge.attachment;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface AttachmentSyncHandler<T> {
    void write(RegistryFriendlyByteBuf buf, T attachment, boolean initialSync);
    T read(IAttachmentHolder holder, RegistryFriendlyByteBuf buf, T previousValue);
}
