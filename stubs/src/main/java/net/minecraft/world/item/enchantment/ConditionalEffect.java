// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.ConditionalEffect: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.Optional;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record ConditionalEffect<T>(T effect, Optional<LootItemCondition> requirements) {
}
