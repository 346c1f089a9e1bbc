// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate: plain bookkeeping, no game logic.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public interface BlockPredicate {

    static BlockPredicate allOf(BlockPredicate... predicates) { return new Of("all_of", List.of(predicates)); }
    static BlockPredicate matchesTag(Vec3i offset, TagKey<Block> tag) { return new Of("matching_block_tag", List.of(offset, tag)); }
    static BlockPredicate matchesBlocks(Block... blocks) { return new Of("matching_blocks", List.of(blocks)); }
    static BlockPredicate matchesFluids(Fluid... fluids) { return new Of("matching_fluids", List.of(fluids)); }
    static BlockPredicate unobstructed() { return new Of("unobstructed", List.of()); }

    record Of(String type, List<?> values) implements BlockPredicate { }
}
