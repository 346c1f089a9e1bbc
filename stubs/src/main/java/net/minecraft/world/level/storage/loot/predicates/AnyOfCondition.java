// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.AnyOfCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;
import java.util.stream.Stream;

public record AnyOfCondition(List<LootItemCondition> terms) implements LootItemCondition {

    public static LootItemCondition.Builder anyOf(LootItemCondition.Builder... conditions) {
        return () -> new AnyOfCondition(Stream.of(conditions).map(LootItemCondition.Builder::build).toList());
    }
}
