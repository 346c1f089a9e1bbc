// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.LevelAccessor: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface LevelAccessor extends BlockGetter {

    RandomSource getRandom();
}
