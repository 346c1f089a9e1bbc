// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerChunkCache: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ServerChunkCache extends ChunkSource {

    private static final double TRACKING_RANGE = 128.0;

    public final ServerLevel level;

    public final List<Broadcast> broadcasts = Collections.synchronizedList(new ArrayList<>());

    private final LevelLightEngine lightEngine;

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
        this.lightEngine = new LevelLightEngine(this, true, true);
    }

    @Override
    public ServerLevel getLevel() {
        return this.level;
    }

    @Override
    public LevelLightEngine getLightEngine() {
        return this.lightEngine;
    }

    public void broadcast(Entity entity, Packet<?> packet) {
        this.broadcasts.add(new Broadcast(entity, packet, false));
        for (ServerPlayer player : this.trackingPlayers(entity)) {
            player.connection.send(packet);
        }
    }

    private List<ServerPlayer> trackingPlayers(Entity entity) {
        List<ServerPlayer> tracking = new ArrayList<>();
        for (ServerPlayer player : this.level.players()) {
            double dx = player.getX() - entity.getX();
            double dz = player.getZ() - entity.getZ();
            if (player != entity && dx * dx + dz * dz <= TRACKING_RANGE * TRACKING_RANGE) {
                tracking.add(player);
            }
        }
        return tracking;
    }

    public record Broadcast(Entity entity, Packet<?> packet, boolean includingSelf) {
    }
}
