// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.BlockStateProperties: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {

    public static final Property<Tilt> TILT = new Property<>();
    public static final Property<Integer> AGE_7 = new Property<>();
    public static final Property<Integer> AGE_15 = new Property<>();
    public static final int MAX_AGE_15 = 15;
}
