/*
 * Produces item tag data. Four tag keys are declared, and addTags fills them from vanilla and
 * NeoForge common tags, or for ELYTRA from a single item. Nested tags are added by reference with
 * addTag, so the generated files hold tag references that are expanded when tags load rather than
 * copies of the items they contain.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class EnchantedItemTagsProvider extends ItemTagsProvider {
    public static final TagKey<Item> BOWS_AND_CROSSBOWS = TagKey.create(Registries.ITEM, Enchanted.loc("bows_and_crossbows"));
    public static final TagKey<Item> MELEE_AND_RANGED = TagKey.create(Registries.ITEM, Enchanted.loc("melee_and_ranged"));
    /**
     * The path contains a slash, which gives a nested location such as enchantable/axe_mace. Its
     * generated file goes in a matching subfolder.
     */
    public static final TagKey<Item> ENCHANTABLE_AXE_MACE = TagKey.create(Registries.ITEM, Enchanted.loc("enchantable/axe_mace"));
    public static final TagKey<Item> ELYTRA = TagKey.create(Registries.ITEM, Enchanted.loc("enchantable/elytra"));

    /**
     * blockTags is passed on because ItemTagsProvider can copy block tags into item tags, although
     * addTags here copies none.
     */
    public EnchantedItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, modId, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        this.tag(ELYTRA).add(Items.ELYTRA);
        this.tag(ENCHANTABLE_AXE_MACE).addTag(ItemTags.MACE_ENCHANTABLE).addTag(ItemTags.AXES);
        // An item found in several of these source tags still counts once, because tag contents
        // resolve to a set. Any overlap between the vanilla enchantable tags and the common bow
        // and crossbow tags is therefore harmless.
        this.tag(BOWS_AND_CROSSBOWS).addTag(ItemTags.BOW_ENCHANTABLE).addTag(ItemTags.CROSSBOW_ENCHANTABLE).addTag(Tags.Items.TOOLS_CROSSBOW).addTag(Tags.Items.TOOLS_BOW);
        this.tag(MELEE_AND_RANGED).addTag(Tags.Items.MELEE_WEAPON_TOOLS).addTag(Tags.Items.RANGED_WEAPON_TOOLS);
    }
}
