// Stand-in for Minecraft 1.21.1's BlockTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only three of the game's block tag keys are defined in this stub.
 */
public final class BlockTags {
    public static final TagKey<Block> AIR = create("air"), BLOCKS_WIND_CHARGE_EXPLOSIONS = create("blocks_wind_charge_explosions"),
            MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");

    private static TagKey<Block> create(String name) { return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)); }
}
