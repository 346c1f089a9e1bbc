// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.LevelReader: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockGetter {

    boolean isClientSide();

    RegistryAccess registryAccess();

    default boolean isEmptyBlock(BlockPos pos) {
        return this.getBlockState(pos).isAir();
    }

    boolean canSeeSky(BlockPos pos);
}
