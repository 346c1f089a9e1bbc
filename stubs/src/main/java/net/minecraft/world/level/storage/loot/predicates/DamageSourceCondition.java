// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.DamageSourceCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.DamageSourcePredicate;

public record DamageSourceCondition(DamageSourcePredicate predicate) implements LootItemCondition {

    public static LootItemCondition.Builder hasDamageSource(DamageSourcePredicate.Builder builder) {
        return () -> new DamageSourceCondition(builder.build());
    }
}
