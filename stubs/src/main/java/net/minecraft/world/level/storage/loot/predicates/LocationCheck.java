// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.LocationCheck: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.core.BlockPos;

/**
 * Minecraft holds the predicate as an Optional, unlike here.
 */
public record LocationCheck(LocationPredicate predicate, BlockPos offset) implements LootItemCondition {

    public static LootItemCondition.Builder checkLocation(LocationPredicate.Builder builder) {
        return () -> new LocationCheck(builder.build(), BlockPos.ZERO);
    }
}
