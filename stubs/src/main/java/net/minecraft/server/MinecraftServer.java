// Stand-in for Minecraft 1.21.1's net.minecraft.server.MinecraftServer: plain bookkeeping, no game logic.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {

    private final RegistryAccess registryAccess;
    private final RecipeManager recipeManager;
    private final List<ServerLevel> levels = new ArrayList<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();

    public MinecraftServer(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
        this.recipeManager = new RecipeManager(registryAccess);
    }

    public RegistryAccess registryAccess() { return this.registryAccess; }
    public RecipeManager getRecipeManager() { return this.recipeManager; }
    public PlayerList getPlayerList() { return this.playerList; }
    public List<ServerLevel> getAllLevels() { return this.levels; }
    public void tell(TickTask task) { this.tasks.add(task); }

    public void execute(Runnable task) {
        if (Thread.currentThread() == this.thread) {
            task.run();
        } else {
            this.tasks.add(task);
        }
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        // Runs every queued task at the start of each tick, ignoring the TickTask tick, where the
        // game runs them between ticks while time remains.
        for (Runnable task; (task = this.tasks.poll()) != null; ) {
            task.run();
        }
        this.levels.forEach(level -> level.tick(hasTimeLeft));
    }
}
