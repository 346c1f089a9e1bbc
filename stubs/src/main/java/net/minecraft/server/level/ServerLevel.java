// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerLevel: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {

    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel(MinecraftServer server) {
        super(server.registryAccess(), false);
        this.server = server;
        server.getAllLevels().add(this);
    }

    public MinecraftServer getServer() { return this.server; }
    public ServerLevel getLevel() { return this; }
    public ServerChunkCache getChunkSource() { return this.chunkSource; }
    public List<ServerPlayer> players() { return this.getAllEntities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }

    /**
     * Day time advances on every tick with no daylight-cycle game rule check, unlike the game.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        this.gameTime++;
        this.dayTime++;
        this.getAllEntities().forEach(this::tickNonPassenger);
        this.pruneRemovedEntities();
    }

    public void tickNonPassenger(Entity entity) {
        if (entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
            return;
        }
        if (entity instanceof Player p) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(p));
        }
        entity.tick();
        if (entity instanceof Player p) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
        }
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
    }

    /**
     * Records the type and returns count, unlike the game, which sends the particles to nearby
     * players and returns how many received them.
     */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        this.particles.add(type);
        return count;
    }
}
