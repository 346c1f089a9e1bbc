// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.LiquidBlock: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import org.jetbrains.annotations.Nullable;

public class LiquidBlock extends Block {

    protected final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return this.fluid.defaultFluidState();
    }

    @Override
    protected List<ItemStack> lootDrops(BlockState state, @Nullable Entity breaker, ItemStack tool) {
        return new ArrayList<>();
    }
}
