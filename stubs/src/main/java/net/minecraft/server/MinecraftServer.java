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

    private final Queue<TickTask> pendingTasks = new ConcurrentLinkedQueue<>();

    private final Thread serverThread;

    private int tickCount;

    public MinecraftServer(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
        this.recipeManager = new RecipeManager(registryAccess);
        this.serverThread = Thread.currentThread();
    }

    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    public RecipeManager getRecipeManager() {
        return this.recipeManager;
    }

    public PlayerList getPlayerList() {
        return this.playerList;
    }

    public void addLevel(ServerLevel level) {
        this.levels.add(level);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return List.copyOf(this.levels);
    }

    public boolean isSameThread() {
        return Thread.currentThread() == this.serverThread;
    }

    public void execute(Runnable task) {
        if (this.isSameThread()) {
            task.run();
        } else {
            this.tell(new TickTask(this.tickCount, task));
        }
    }

    public void tell(TickTask task) {
        this.pendingTasks.add(task);
    }

    public void runAllTasks() {
        TickTask task;
        while ((task = this.pendingTasks.poll()) != null) {
            task.run();
        }
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        this.runAllTasks();
        this.tickCount++;
        for (ServerLevel level : this.getAllLevels()) {
            level.tick(hasTimeLeft);
        }
    }
}
