// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.MatchTool: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Optional;
import net.minecraft.advancements.critereon.ItemPredicate;

public record MatchTool(Optional<ItemPredicate> predicate) implements LootItemCondition {

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder toolPredicateBuilder) {
        MatchTool condition = new MatchTool(Optional.of(toolPredicateBuilder.build()));
        return () -> condition;
    }
}
