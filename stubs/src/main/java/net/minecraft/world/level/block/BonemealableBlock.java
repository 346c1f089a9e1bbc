// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.BonemealableBlock: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {

    boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state);

    /**
     * Unlike Minecraft, there is no isBonemealSuccess step before this.
     */
    void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state);
}
