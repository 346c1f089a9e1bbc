// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.chunk.LightChunkGetter: plain bookkeeping, no game logic.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.BlockGetter;

public interface LightChunkGetter {

    BlockGetter getLevel();
}
