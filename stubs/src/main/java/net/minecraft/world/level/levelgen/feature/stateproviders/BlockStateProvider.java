// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider: plain bookkeeping, no game logic.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {

    /**
     * Reads the default state on each call; Minecraft stores it once.
     */
    public static BlockStateProvider simple(Block block) {
        return new BlockStateProvider() {
            public BlockState getState(RandomSource random, BlockPos pos) { return block.defaultBlockState(); }
        };
    }

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
