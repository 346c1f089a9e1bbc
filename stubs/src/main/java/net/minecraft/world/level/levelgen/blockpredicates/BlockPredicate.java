// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate: plain bookkeeping, no game logic.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * Unlike Minecraft's predicates, these records only store a type name and arguments and cannot
 * test a block.
 */
public interface BlockPredicate {

    static BlockPredicate allOf(BlockPredicate... predicates) { return new AllOf("minecraft:all_of", List.of(predicates)); }
    static BlockPredicate matchesTag(Vec3i offset, TagKey<Block> tag) { return new MatchingBlockTag("minecraft:matching_block_tag", offset, tag); }
    static BlockPredicate matchesBlocks(Block... blocks) { return new MatchingBlocks("minecraft:matching_blocks", List.of(blocks)); }
    static BlockPredicate matchesFluids(Fluid... fluids) { return new MatchingFluids("minecraft:matching_fluids", List.of(fluids)); }
    static BlockPredicate unobstructed() { return new Unobstructed("minecraft:unobstructed"); }

    record AllOf(String type, List<BlockPredicate> predicates) implements BlockPredicate { }
    record MatchingBlockTag(String type, Vec3i offset, TagKey<Block> tag) implements BlockPredicate { }
    record MatchingBlocks(String type, List<Block> blocks) implements BlockPredicate { }
    record MatchingFluids(String type, List<Fluid> fluids) implements BlockPredicate { }
    record Unobstructed(String type) implements BlockPredicate { }
}
