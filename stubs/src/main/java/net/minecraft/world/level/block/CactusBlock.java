// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.CactusBlock: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds AGE only, without Minecraft's growth and contact damage.
 */
public class CactusBlock extends Block {

    public static final Property<Integer> AGE = BlockStateProperties.AGE_15;

    public CactusBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(AGE, 0));
    }
}
