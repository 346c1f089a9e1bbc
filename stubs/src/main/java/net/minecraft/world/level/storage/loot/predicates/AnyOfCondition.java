// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.AnyOfCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.ArrayList;
import java.util.List;

public record AnyOfCondition(List<LootItemCondition> terms) implements LootItemCondition {

    public static AnyOfCondition.Builder anyOf(LootItemCondition.Builder... conditions) {
        return new AnyOfCondition.Builder(conditions);
    }

    public static class Builder implements LootItemCondition.Builder {

        private final List<LootItemCondition> terms = new ArrayList<>();

        public Builder(LootItemCondition.Builder... conditions) {
            for (LootItemCondition.Builder condition : conditions) {
                this.terms.add(condition.build());
            }
        }

        public AnyOfCondition.Builder or(LootItemCondition.Builder condition) {
            this.terms.add(condition.build());
            return this;
        }

        @Override
        public LootItemCondition build() {
            return new AnyOfCondition(List.copyOf(this.terms));
        }
    }
}
