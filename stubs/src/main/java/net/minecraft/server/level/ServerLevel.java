// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerLevel: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.ArrayList;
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

    private final ServerChunkCache chunkSource;

    public ServerLevel(MinecraftServer server) {
        super(server.registryAccess(), false);
        this.server = server;
        this.chunkSource = new ServerChunkCache(this);
        server.addLevel(this);
    }

    @Override
    public MinecraftServer getServer() {
        return this.server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    @Override
    public ServerChunkCache getChunkSource() {
        return this.chunkSource;
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : this.getAllEntities()) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        this.gameTime++;
        this.dayTime++;
        for (Entity entity : this.getAllEntities()) {
            if (!entity.isRemoved()) {
                this.tickNonPassenger(entity);
            }
        }
        this.pruneRemovedEntities();
    }

    public void tickNonPassenger(Entity entity) {
        if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
            if (entity instanceof Player player) {
                NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
                entity.tick();
                NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
            } else {
                entity.tick();
            }
        }
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        this.particles.add(new Level.SpawnedParticle(type, false, x, y, z, xDist, yDist, zDist, count, speed));
        int sent = 0;
        for (ServerPlayer player : this.players()) {
            double dx = player.getX() - x;
            double dy = player.getY() - y;
            double dz = player.getZ() - z;
            if (dx * dx + dy * dy + dz * dz < 32.0 * 32.0) {
                sent++;
            }
        }
        return sent;
    }
}
