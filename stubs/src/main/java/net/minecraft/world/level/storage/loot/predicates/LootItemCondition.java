// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.LootItemCondition: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {

    interface Builder {
        LootItemCondition build();
    }
}
