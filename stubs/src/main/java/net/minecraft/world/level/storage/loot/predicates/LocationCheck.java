// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.LocationCheck: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Optional;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.core.BlockPos;

public record LocationCheck(Optional<LocationPredicate> predicate, BlockPos offset) implements LootItemCondition {

    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder locationPredicateBuilder) {
        LocationCheck condition = new LocationCheck(Optional.of(locationPredicateBuilder.build()), new BlockPos(0, 0, 0));
        return () -> condition;
    }
}
