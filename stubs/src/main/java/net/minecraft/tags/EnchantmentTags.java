// Stand-in for Minecraft 1.21.1's net.minecraft.tags.EnchantmentTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {

    public static final TagKey<Enchantment> CURSE = create("curse");

    public static final TagKey<Enchantment> DAMAGE_EXCLUSIVE = create("exclusive_set/damage");

    public static final TagKey<Enchantment> IN_ENCHANTING_TABLE = create("in_enchanting_table");

    public static final TagKey<Enchantment> NON_TREASURE = create("non_treasure");

    public static final TagKey<Enchantment> ON_RANDOM_LOOT = create("on_random_loot");

    public static final TagKey<Enchantment> SMELTS_LOOT = create("smelts_loot");

    public static final TagKey<Enchantment> TRADEABLE = create("tradeable");

    public static final TagKey<Enchantment> TREASURE = create("treasure");

    private EnchantmentTags() {
    }

    private static TagKey<Enchantment> create(String name) {
        return TagKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
    }
}
