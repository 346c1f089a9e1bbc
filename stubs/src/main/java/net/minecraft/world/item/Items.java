// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Items: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.Tool;
import net.neoforged.neoforge.common.Tags;

public class Items {

    public static final Item AIR = register("air", new Item(new Item.Properties()));

    public static final Item TNT = register("tnt", new Item(new Item.Properties()));

    public static final Item SNOW_BLOCK = register("snow_block", new Item(new Item.Properties()));

    public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));

    public static final Item RAW_GOLD = register("raw_gold", new Item(new Item.Properties()));

    public static final Item RAW_COPPER = register("raw_copper", new Item(new Item.Properties()));

    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));

    public static final Item GOLD_INGOT = register("gold_ingot", new Item(new Item.Properties()));

    public static final Item COPPER_INGOT = register("copper_ingot", new Item(new Item.Properties()));

    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));

    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));

    public static final Item CROSSBOW = register("crossbow", new Item(new Item.Properties().durability(465)));

    public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));

    public static final Item ELYTRA = register("elytra", new Item(new Item.Properties().durability(432)));

    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));

    public static final Item MACE = register("mace", new Item(new Item.Properties().durability(500)));

    public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().durability(250)));

    public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(new Item.Properties().durability(1561)));

    public static final Item IRON_AXE = register("iron_axe", new Item(new Item.Properties().durability(250)));

    public static final Item DIAMOND_AXE = register("diamond_axe", new Item(new Item.Properties().durability(1561)));

    public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item(pickaxe(250, 6.0F)));

    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item(pickaxe(1561, 8.0F)));

    public static final Item IRON_SHOVEL = register("iron_shovel", new Item(new Item.Properties().durability(250)));

    public static final Item IRON_HOE = register("iron_hoe", new Item(new Item.Properties().durability(250)));

    public static final Item DIAMOND_HOE = register("diamond_hoe", new Item(new Item.Properties().durability(1561)));

    public static final Item IRON_HELMET = register("iron_helmet", new Item(new Item.Properties().durability(165)));

    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new Item(new Item.Properties().durability(240)));

    public static final Item IRON_LEGGINGS = register("iron_leggings", new Item(new Item.Properties().durability(225)));

    public static final Item IRON_BOOTS = register("iron_boots", new Item(new Item.Properties().durability(195)));

    public static final Item DIAMOND_HELMET = register("diamond_helmet", new Item(new Item.Properties().durability(363)));

    public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new Item(new Item.Properties().durability(528)));

    public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", new Item(new Item.Properties().durability(495)));

    public static final Item DIAMOND_BOOTS = register("diamond_boots", new Item(new Item.Properties().durability(429)));

    public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));

    public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties()));

    public static final Item PLAYER_HEAD = register("player_head", new Item(new Item.Properties()));

    public static final Item ZOMBIE_HEAD = register("zombie_head", new Item(new Item.Properties()));

    public static final Item CREEPER_HEAD = register("creeper_head", new Item(new Item.Properties()));

    public static final Item DRAGON_HEAD = register("dragon_head", new Item(new Item.Properties()));

    public static final Item PIGLIN_HEAD = register("piglin_head", new Item(new Item.Properties()));

    static {
        Item[] swords = { IRON_SWORD, DIAMOND_SWORD };
        Item[] axes = { IRON_AXE, DIAMOND_AXE };
        Item[] pickaxes = { IRON_PICKAXE, DIAMOND_PICKAXE };
        Item[] hoes = { IRON_HOE, DIAMOND_HOE };
        Item[] head = { IRON_HELMET, DIAMOND_HELMET };
        Item[] chest = { IRON_CHESTPLATE, DIAMOND_CHESTPLATE };
        Item[] legs = { IRON_LEGGINGS, DIAMOND_LEGGINGS };
        Item[] feet = { IRON_BOOTS, DIAMOND_BOOTS };
        Item[] skulls = { SKELETON_SKULL, WITHER_SKELETON_SKULL, PLAYER_HEAD, ZOMBIE_HEAD, CREEPER_HEAD, DRAGON_HEAD, PIGLIN_HEAD };
        Item[] others = { BOW, CROSSBOW, SHIELD, ELYTRA, FLINT_AND_STEEL, MACE, IRON_SHOVEL };
        Map<TagKey<Item>, List<Holder<Item>>> tags = new LinkedHashMap<>();
        tag(tags, ItemTags.BOW_ENCHANTABLE, BOW);
        tag(tags, ItemTags.CROSSBOW_ENCHANTABLE, CROSSBOW);
        tag(tags, ItemTags.SWORD_ENCHANTABLE, swords);
        tag(tags, ItemTags.SHARP_WEAPON_ENCHANTABLE, swords, axes);
        tag(tags, ItemTags.WEAPON_ENCHANTABLE, swords, axes, new Item[] { MACE });
        tag(tags, ItemTags.FIRE_ASPECT_ENCHANTABLE, swords, new Item[] { MACE });
        tag(tags, ItemTags.MACE_ENCHANTABLE, MACE);
        tag(tags, ItemTags.AXES, axes);
        tag(tags, ItemTags.PICKAXES, pickaxes);
        tag(tags, ItemTags.HOES, hoes);
        tag(tags, ItemTags.MINING_ENCHANTABLE, axes, pickaxes, hoes, new Item[] { IRON_SHOVEL });
        tag(tags, ItemTags.HEAD_ARMOR, head);
        tag(tags, ItemTags.CHEST_ARMOR, chest);
        tag(tags, ItemTags.LEG_ARMOR, legs);
        tag(tags, ItemTags.HEAD_ARMOR_ENCHANTABLE, head);
        tag(tags, ItemTags.CHEST_ARMOR_ENCHANTABLE, chest);
        tag(tags, ItemTags.LEG_ARMOR_ENCHANTABLE, legs);
        tag(tags, ItemTags.FOOT_ARMOR_ENCHANTABLE, feet);
        tag(tags, ItemTags.ARMOR_ENCHANTABLE, head, chest, legs, feet);
        tag(tags, ItemTags.EQUIPPABLE_ENCHANTABLE, head, chest, legs, feet, skulls, new Item[] { ELYTRA });
        tag(tags, ItemTags.DURABILITY_ENCHANTABLE, head, chest, legs, feet, swords, axes, pickaxes, hoes, others);
        tag(tags, ItemTags.VANISHING_ENCHANTABLE, head, chest, legs, feet, swords, axes, pickaxes, hoes, others, skulls);
        tag(tags, Tags.Items.TOOLS_BOW, BOW);
        tag(tags, Tags.Items.TOOLS_CROSSBOW, CROSSBOW);
        tag(tags, Tags.Items.TOOLS_SHIELD, SHIELD);
        tag(tags, Tags.Items.TOOLS_MACE, MACE);
        tag(tags, Tags.Items.TOOLS_IGNITER, FLINT_AND_STEEL);
        tag(tags, Tags.Items.MINING_TOOL_TOOLS, pickaxes);
        tag(tags, Tags.Items.MELEE_WEAPON_TOOLS, swords, axes, new Item[] { MACE });
        tag(tags, Tags.Items.RANGED_WEAPON_TOOLS, BOW, CROSSBOW);
        BuiltInRegistries.ITEM.bindTags(tags);
    }

    private static Item.Properties pickaxe(int durability, float speed) {
        return new Item.Properties().durability(durability).component(DataComponents.TOOL, new Tool(List.of(Tool.Rule.minesAndDrops(BlockTags.MINEABLE_WITH_PICKAXE, speed)), 1.0F, 1));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }

    private static void tag(Map<TagKey<Item>, List<Holder<Item>>> tags, TagKey<Item> key, Item... items) {
        tag(tags, key, new Item[][] { items });
    }

    private static void tag(Map<TagKey<Item>, List<Holder<Item>>> tags, TagKey<Item> key, Item[]... groups) {
        List<Holder<Item>> holders = new ArrayList<>();
        for (Item[] group : groups) {
            for (Item item : group) {
                holders.add(item.builtInRegistryHolder());
            }
        }
        tags.put(key, holders);
    }
}
