// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.chunk.ChunkSource: plain bookkeeping, no game logic.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.lighting.LevelLightEngine;

public abstract class ChunkSource {

    public abstract Level getLevel();

    public abstract LevelLightEngine getLightEngine();
}
