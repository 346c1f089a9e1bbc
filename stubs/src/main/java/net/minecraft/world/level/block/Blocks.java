// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Blocks: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {

    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air().noCollission()));

    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));

    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of().noCollission().strength(100.0F)));

    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.of().noCollission().randomTicks().strength(100.0F).lightLevel(state -> 15)));

    public static final Block OBSIDIAN = register("obsidian", new Block(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(50.0F, 1200.0F)));

    public static final Block SLIME_BLOCK = register("slime_block", new Block(BlockBehaviour.Properties.of().sound(SoundType.SLIME_BLOCK)));

    public static final Block SPAWNER = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(5.0F).sound(SoundType.METAL)));

    public static final Block BIG_DRIPLEAF = register("big_dripleaf", new BigDripleafBlock(BlockBehaviour.Properties.of().strength(0.1F).sound(SoundType.BIG_DRIPLEAF)));

    static {
        Map<TagKey<Block>, List<Holder<Block>>> tags = new LinkedHashMap<>();
        tags.put(BlockTags.AIR, List.of(AIR.builtInRegistryHolder()));
        tags.put(BlockTags.BLOCKS_WIND_CHARGE_EXPLOSIONS, List.of());
        BuiltInRegistries.BLOCK.bindTags(tags);
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
    }
}
