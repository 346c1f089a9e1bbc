// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.AllOfCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.ArrayList;
import java.util.List;

public record AllOfCondition(List<LootItemCondition> terms) implements LootItemCondition {

    public static AllOfCondition.Builder allOf(LootItemCondition.Builder... conditions) {
        return new AllOfCondition.Builder(conditions);
    }

    public static class Builder implements LootItemCondition.Builder {

        private final List<LootItemCondition> terms = new ArrayList<>();

        public Builder(LootItemCondition.Builder... conditions) {
            for (LootItemCondition.Builder condition : conditions) {
                this.terms.add(condition.build());
            }
        }

        @Override
        public LootItemCondition build() {
            return new AllOfCondition(List.copyOf(this.terms));
        }
    }
}
