// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.component.Tool: plain bookkeeping, no game logic.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock) {

    public boolean isCorrectForDrops(BlockState state) {
        // Vanilla obeys the first matching rule that has a value; here a matching false rule never
        // denies drops.
        return rules.stream().anyMatch(rule -> rule.correctForDrops().orElse(false) && state.is(rule.blocks()));
    }

    public record Rule(HolderSet<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {

        public static Rule minesAndDrops(TagKey<Block> blocks, float speed) {
            return new Rule(BuiltInRegistries.BLOCK.getOrCreateTag(blocks), Optional.of(speed), Optional.of(true));
        }
    }
}
