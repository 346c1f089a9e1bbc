// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.CropBlock: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * No random-tick growth here, unlike Minecraft; age rises only through bonemeal.
 */
public class CropBlock extends Block implements BonemealableBlock {

    public static final Property<Integer> AGE = BlockStateProperties.AGE_7;

    public CropBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.getStateForAge(0));
    }

    public BlockState getStateForAge(int age) { return this.defaultBlockState().setValue(AGE, age); }
    public final boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= 7; }
    public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) { return !this.isMaxAge(state); }

    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, this.getStateForAge(Math.min(state.getValue(AGE) + 2 + random.nextInt(4), 7)), UPDATE_CLIENTS);
    }
}
