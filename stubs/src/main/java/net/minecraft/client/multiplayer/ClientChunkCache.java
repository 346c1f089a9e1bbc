// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.ClientChunkCache: plain bookkeeping, no game logic.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ClientChunkCache extends ChunkSource {

    private final ClientLevel level;

    private final LevelLightEngine lightEngine;

    public ClientChunkCache(ClientLevel level) {
        this.level = level;
        this.lightEngine = new LevelLightEngine(this, true, true);
    }

    @Override
    public LevelLightEngine getLightEngine() {
        return this.lightEngine;
    }

    @Override
    public ClientLevel getLevel() {
        return this.level;
    }
}
