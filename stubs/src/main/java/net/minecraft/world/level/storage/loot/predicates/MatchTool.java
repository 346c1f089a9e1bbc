// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.MatchTool: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.ItemPredicate;

public record MatchTool(ItemPredicate predicate) implements LootItemCondition {

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder builder) {
        return () -> new MatchTool(builder.build());
    }
}
