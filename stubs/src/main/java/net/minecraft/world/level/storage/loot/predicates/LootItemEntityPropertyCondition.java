// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Minecraft stores the predicate as an Optional; here it is plain.
 */
public record LootItemEntityPropertyCondition(EntityPredicate predicate, LootContext.EntityTarget entity) implements LootItemCondition {

    public static LootItemCondition.Builder hasProperties(LootContext.EntityTarget target, EntityPredicate.Builder builder) {
        return () -> new LootItemEntityPropertyCondition(builder.build(), target);
    }
}
