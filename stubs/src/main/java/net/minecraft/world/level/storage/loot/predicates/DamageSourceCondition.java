// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.DamageSourceCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Optional;
import net.minecraft.advancements.critereon.DamageSourcePredicate;

public record DamageSourceCondition(Optional<DamageSourcePredicate> predicate) implements LootItemCondition {

    public static LootItemCondition.Builder hasDamageSource(DamageSourcePredicate.Builder builder) {
        DamageSourceCondition condition = new DamageSourceCondition(Optional.of(builder.build()));
        return () -> condition;
    }
}
