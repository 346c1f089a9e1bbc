// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.effects.ReplaceDisk: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment.effects;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/**
 * Holds the fields only; unlike Minecraft's ReplaceDisk, it has no apply step that places the
 * disk.
 */
public record ReplaceDisk(LevelBasedValue radius, LevelBasedValue height, Vec3i offset, Optional<BlockPredicate> predicate, BlockStateProvider blockState, Optional<Holder<GameEvent>> triggerGameEvent) implements EnchantmentEntityEffect {
}
