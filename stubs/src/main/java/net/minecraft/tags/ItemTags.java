// Stand-in for Minecraft 1.21.1's net.minecraft.tags.ItemTags: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {

    public static final TagKey<Item> ARMOR_ENCHANTABLE = create("enchantable/armor");

    public static final TagKey<Item> AXES = create("axes");

    public static final TagKey<Item> BOW_ENCHANTABLE = create("enchantable/bow");

    public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");

    public static final TagKey<Item> CHEST_ARMOR_ENCHANTABLE = create("enchantable/chest_armor");

    public static final TagKey<Item> CROSSBOW_ENCHANTABLE = create("enchantable/crossbow");

    public static final TagKey<Item> DURABILITY_ENCHANTABLE = create("enchantable/durability");

    public static final TagKey<Item> EQUIPPABLE_ENCHANTABLE = create("enchantable/equippable");

    public static final TagKey<Item> FIRE_ASPECT_ENCHANTABLE = create("enchantable/fire_aspect");

    public static final TagKey<Item> FOOT_ARMOR_ENCHANTABLE = create("enchantable/foot_armor");

    public static final TagKey<Item> HEAD_ARMOR = create("head_armor");

    public static final TagKey<Item> HEAD_ARMOR_ENCHANTABLE = create("enchantable/head_armor");

    public static final TagKey<Item> HOES = create("hoes");

    public static final TagKey<Item> LEG_ARMOR = create("leg_armor");

    public static final TagKey<Item> LEG_ARMOR_ENCHANTABLE = create("enchantable/leg_armor");

    public static final TagKey<Item> MACE_ENCHANTABLE = create("enchantable/mace");

    public static final TagKey<Item> MINING_ENCHANTABLE = create("enchantable/mining");

    public static final TagKey<Item> PICKAXES = create("pickaxes");

    public static final TagKey<Item> SHARP_WEAPON_ENCHANTABLE = create("enchantable/sharp_weapon");

    public static final TagKey<Item> SWORD_ENCHANTABLE = create("enchantable/sword");

    public static final TagKey<Item> VANISHING_ENCHANTABLE = create("enchantable/vanishing");

    public static final TagKey<Item> WEAPON_ENCHANTABLE = create("enchantable/weapon");

    private ItemTags() {
    }

    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }
}
