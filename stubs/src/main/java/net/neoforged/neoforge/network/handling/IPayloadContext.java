// Stand-in for NeoForge 21.1's net.neoforged.neoforge.network.handling.IPayloadContext: plain bookkeeping, no game logic.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
    /**
     * Runs the task at once on the calling thread, unlike NeoForge, which queues it for the main
     * thread.
     */
    default CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
}
