// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.BlockStateProperties: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {

    public static final EnumProperty<Tilt> TILT = EnumProperty.create("tilt", Tilt.class);

    public static final IntegerProperty AGE_7 = IntegerProperty.create("age", 0, 7);

    public static final IntegerProperty AGE_15 = IntegerProperty.create("age", 0, 15);

    public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);
}
