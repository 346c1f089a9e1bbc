// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.handling.IPayloadContext: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

/** What a payload handler knows about the payload's arrival. */
public interface IPayloadContext {
    /** The player on the receiving side: for a serverbound payload, the sender's server player. */
    Player player();

    /** Runs the work on the receiving side's main thread. */
    CompletableFuture<Void> enqueueWork(Runnable task);
}
