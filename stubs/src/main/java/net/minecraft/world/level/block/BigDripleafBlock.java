// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.BigDripleafBlock: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.Tilt;

public class BigDripleafBlock extends Block {

    public static final Property<Tilt> TILT = BlockStateProperties.TILT;

    public BigDripleafBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(TILT, Tilt.NONE));
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!level.isClientSide() && state.getValue(TILT) == Tilt.NONE && canEntityTilt(pos, entity)) {
            // Stops at UNSTABLE: unlike Minecraft, there is no redstone check, scheduled tick or
            // sound, so the leaf never tilts further.
            level.setBlock(pos, state.setValue(TILT, Tilt.UNSTABLE), UPDATE_CLIENTS);
        }
    }

    private static boolean canEntityTilt(BlockPos pos, Entity entity) {
        return entity.onGround() && entity.position().y > pos.getY() + 0.6875F;
    }
}
