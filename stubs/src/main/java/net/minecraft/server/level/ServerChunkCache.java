// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerChunkCache: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ServerChunkCache extends ChunkSource {

    public final ServerLevel level;
    public final List<Packet<?>> broadcasts = new ArrayList<>();
    private final LevelLightEngine lightEngine = new LevelLightEngine(this, true, true);

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel getLevel() { return this.level; }

    public LevelLightEngine getLightEngine() { return this.lightEngine; }

    /**
     * Only records the packet in broadcasts; nothing is sent, unlike the game, which sends it to
     * players tracking the entity.
     */
    public void broadcast(Entity entity, Packet<?> packet) { this.broadcasts.add(packet); }
}
