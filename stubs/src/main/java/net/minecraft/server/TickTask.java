// Stand-in for Minecraft 1.21.1's net.minecraft.server.TickTask: plain bookkeeping, no game logic.
package net.minecraft.server;

public class TickTask implements Runnable {

    private final Runnable runnable;

    /**
     * The tick is dropped here; the game uses it to decide when the task runs.
     */
    public TickTask(int tick, Runnable runnable) {
        this.runnable = runnable;
    }

    public void run() { this.runnable.run(); }
}
