// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.entity.BlockEntity: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {

    protected final BlockPos worldPosition;

    private BlockState blockState;

    protected BlockEntity(BlockPos pos, BlockState blockState) {
        this.worldPosition = pos;
        this.blockState = blockState;
    }

    public BlockState getBlockState() {
        return this.blockState;
    }
}
