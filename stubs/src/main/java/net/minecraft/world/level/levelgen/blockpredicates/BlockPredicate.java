// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate: plain bookkeeping, no game logic.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public interface BlockPredicate {

    Vec3i NO_OFFSET = new Vec3i(0, 0, 0);

    static BlockPredicate allOf(BlockPredicate... predicates) {
        return new AllOf(List.of(predicates));
    }

    static BlockPredicate matchesTag(Vec3i offset, TagKey<Block> tag) {
        return new MatchingBlockTag(offset, tag);
    }

    static BlockPredicate matchesBlocks(Block... blocks) {
        return new MatchingBlocks(NO_OFFSET, List.of(blocks));
    }

    static BlockPredicate matchesFluids(Fluid... fluids) {
        return new MatchingFluids(NO_OFFSET, List.of(fluids));
    }

    static BlockPredicate unobstructed() {
        return new Unobstructed(NO_OFFSET);
    }

    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {
    }

    record MatchingBlockTag(Vec3i offset, TagKey<Block> tag) implements BlockPredicate {
    }

    record MatchingBlocks(Vec3i offset, List<Block> blocks) implements BlockPredicate {
    }

    record MatchingFluids(Vec3i offset, List<Fluid> fluids) implements BlockPredicate {
    }

    record Unobstructed(Vec3i offset) implements BlockPredicate {
    }
}
