// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.LevelAccessor: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public interface LevelAccessor extends LevelReader {

    RandomSource getRandom();

    long getDayTime();

    @Nullable
    default MinecraftServer getServer() {
        return null;
    }

    boolean setBlock(BlockPos pos, BlockState state, int flags);

    void levelEvent(@Nullable Player player, int type, BlockPos pos, int data);

    default void levelEvent(int type, BlockPos pos, int data) {
        this.levelEvent(null, type, pos, data);
    }
}
