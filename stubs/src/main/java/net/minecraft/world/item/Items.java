// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Items: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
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

    /**
     * Every tool() item is a plain Item with 250 durability, where vanilla uses item subclasses
     * and per-item values (shield 336, elytra 432, crossbow 465, mace 500), and none of them gets
     * vanilla's tool component.
     */
    public static final Item AIR = item("air"), TNT = item("tnt"), SNOW_BLOCK = item("snow_block"), SKELETON_SKULL = item("skeleton_skull"),
            WITHER_SKELETON_SKULL = item("wither_skeleton_skull"), PLAYER_HEAD = item("player_head"), ZOMBIE_HEAD = item("zombie_head"),
            CREEPER_HEAD = item("creeper_head"), DRAGON_HEAD = item("dragon_head"), PIGLIN_HEAD = item("piglin_head"), RAW_IRON = item("raw_iron"),
            IRON_INGOT = item("iron_ingot"), RAW_GOLD = item("raw_gold"), GOLD_INGOT = item("gold_ingot"), COBBLESTONE = item("cobblestone"), STONE = item("stone"), SHIELD = tool("shield"), ELYTRA = tool("elytra"), SPAWNER = item("spawner"), WHEAT = item("wheat"), IRON_HOE = tool("iron_hoe"),
            ARROW = register("arrow", new ArrowItem(new Item.Properties())),
            FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64))),
            BOW = register("bow", new BowItem(new Item.Properties().durability(384))), CROSSBOW = tool("crossbow"), MACE = tool("mace"),
            IRON_SWORD = tool("iron_sword"), IRON_AXE = tool("iron_axe"), IRON_HELMET = tool("iron_helmet"), IRON_CHESTPLATE = tool("iron_chestplate"),
            IRON_LEGGINGS = tool("iron_leggings"), IRON_BOOTS = tool("iron_boots"),
            IRON_PICKAXE = register("iron_pickaxe", new Item(new Item.Properties().durability(250).component(DataComponents.TOOL,
                    new Tool(List.of(Tool.Rule.minesAndDrops(BlockTags.MINEABLE_WITH_PICKAXE, 6.0F)), 1.0F, 1))));

    // Item tags get the members that the mod's own tags resolve through; the other vanilla item tags stay empty.
    static {
        Object[] table = { ItemTags.BOW_ENCHANTABLE, "bow", Tags.Items.TOOLS_BOW, "bow", ItemTags.CROSSBOW_ENCHANTABLE, "crossbow",
                Tags.Items.TOOLS_CROSSBOW, "crossbow", ItemTags.MACE_ENCHANTABLE, "mace", ItemTags.AXES, "iron_axe",
                Tags.Items.MELEE_WEAPON_TOOLS, "iron_sword iron_axe mace", Tags.Items.RANGED_WEAPON_TOOLS, "bow crossbow" };
        Map<TagKey<Item>, List<Holder<Item>>> tags = new HashMap<>();
        for (int i = 0; i < table.length; i += 2) {
            List<Holder<Item>> holders = new ArrayList<>();
            for (String name : ((String) table[i + 1]).split(" ")) {
                holders.add(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(name)).builtInRegistryHolder());
            }
            tags.put((TagKey<Item>) table[i], holders);
        }
        BuiltInRegistries.ITEM.bindTags(tags);
    }

    private static Item item(String name) { return register(name, new Item(new Item.Properties())); }

    private static Item tool(String name) { return register(name, new Item(new Item.Properties().durability(250))); }

    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, name, item); }
}
