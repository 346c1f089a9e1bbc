// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.lighting.LevelLightEngine: plain bookkeeping, no game logic.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkSource;

public class LevelLightEngine {

    private final ChunkSource chunkSource;

    public LevelLightEngine(ChunkSource chunkSource, boolean hasBlockLight, boolean hasSkyLight) {
        this.chunkSource = chunkSource;
    }

    /**
     * Sky visibility only; Minecraft also counts block light.
     */
    public int getRawBrightness(BlockPos pos, int amount) {
        return this.chunkSource.getLevel().canSeeSky(pos) ? 15 - amount : 0;
    }
}
