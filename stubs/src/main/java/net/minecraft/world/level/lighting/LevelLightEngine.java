// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.lighting.LevelLightEngine: plain bookkeeping, no game logic.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LightChunkGetter;

public class LevelLightEngine {

    private final LightChunkGetter chunkSource;

    private final boolean hasBlockLight;

    private final boolean hasSkyLight;

    public LevelLightEngine(LightChunkGetter chunkSource, boolean hasBlockLight, boolean hasSkyLight) {
        this.chunkSource = chunkSource;
        this.hasBlockLight = hasBlockLight;
        this.hasSkyLight = hasSkyLight;
    }

    public int getRawBrightness(BlockPos pos, int amount) {
        BlockGetter getter = this.chunkSource.getLevel();
        int sky = 0;
        int block = 0;
        if (getter instanceof Level level) {
            if (this.hasSkyLight && level.canSeeSky(pos)) {
                sky = 15;
            }
            if (this.hasBlockLight) {
                block = level.blockLightAt(pos);
            }
        }
        return Math.max(sky - amount, block);
    }
}
