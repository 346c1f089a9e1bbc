// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Blocks: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {

    public static final Block AIR = register("air", Properties.of().air());
    public static final Block LAVA = register("lava", Properties.of().noCollission());
    public static final Block OBSIDIAN = register("obsidian", Properties.of().requiresCorrectToolForDrops());
    public static final Block SLIME_BLOCK = register("slime_block", Properties.of());
    /**
     * Water and lava are plain blocks here, not liquid blocks as in Minecraft, so they carry no
     * fluid logic.
     */
    public static final Block WATER = register("water", Properties.of().noCollission());
    public static final Block SPAWNER = register("spawner", Properties.of().requiresCorrectToolForDrops().noLootTable());
    public static final Block COBBLESTONE = register("cobblestone", Properties.of().requiresCorrectToolForDrops());
    public static final Block DIAMOND_ORE = register("diamond_ore", Properties.of().requiresCorrectToolForDrops());
    public static final Block FARMLAND = register("farmland", Properties.of());
    public static final Block WHEAT = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("wheat"), new CropBlock(Properties.of().noCollission()));
    public static final Block BIG_DRIPLEAF = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("big_dripleaf"), new BigDripleafBlock(Properties.of()));

    static {
        // The pickaxe tag holds only these four blocks, far fewer than in Minecraft.
        BuiltInRegistries.BLOCK.bindTags(Map.of(BlockTags.MINEABLE_WITH_PICKAXE, List.<Holder<Block>>of(OBSIDIAN.builtInRegistryHolder(), SPAWNER.builtInRegistryHolder(), COBBLESTONE.builtInRegistryHolder(),
                DIAMOND_ORE.builtInRegistryHolder())));
    }

    private static Block register(String name, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
    }
}
