// Stand-in for Minecraft 1.21.1's EnchantmentTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only these eight of the game's enchantment tag keys are defined in this stub.
 */
public final class EnchantmentTags {
    public static final TagKey<Enchantment> CURSE = create("curse"), DAMAGE_EXCLUSIVE = create("exclusive_set/damage"),
            IN_ENCHANTING_TABLE = create("in_enchanting_table"), NON_TREASURE = create("non_treasure"),
            ON_RANDOM_LOOT = create("on_random_loot"), SMELTS_LOOT = create("smelts_loot"), TRADEABLE = create("tradeable"),
            TREASURE = create("treasure");

    private static TagKey<Enchantment> create(String name) { return TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name)); }
}
