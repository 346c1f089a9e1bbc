/*
 * Generates enchantment tag data at build time by sorting this mod's enchantment keys, plus a few
 * vanilla ones, into vanilla, NeoForge common and mod-defined tags. The four mod tag keys are
 * built once as static constants through createTag, and addTags fills them alongside the shared
 * tags. Availability tags come from two lists: every key in standardEnchants that is not also in
 * treasureEnchants becomes a normal enchantment, and every key in treasureEnchants becomes a
 * treasure one. Both groups are added to the tradeable and random-loot tags.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnchantedEnchantmentTagsProvider extends EnchantmentTagsProvider {

    /**
     * Every key lives in the enchantment registry, and its location comes from Enchanted.loc
     * applied to the given path.
     */
    private static TagKey<Enchantment> createTag(String name) {
        return TagKey.create(Registries.ENCHANTMENT, Enchanted.loc(name));
    }

    /**
     * Exclusive-set tags that addTags fills in below. They are public so other code can refer to
     * the same keys instead of rebuilding them.
     */
    public static final TagKey<Enchantment> OVERCHARGE = createTag("exclusive_set/overcharge");
    public static final TagKey<Enchantment> MELEE_ASPECT = createTag("exclusive_set/melee_aspect");
    public static final TagKey<Enchantment> RANGED_ASPECT = createTag("exclusive_set/ranged_aspect");
    public static final TagKey<Enchantment> DURABILITY_EXCLUSIVE = createTag("exclusive_set/durability_exclusive");

    /**
     * Passes every argument straight to the parent. existingFileHelper is declared nullable and is
     * forwarded as is.
     */
    public EnchantedEnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, modId, existingFileHelper);
    }

    /**
     * This is the pool of candidates for the normal availability tags, built as a raw array, so
     * its element type is unchecked. Listing a key here does not by itself make it a normal
     * enchantment. Any key that also appears in treasureEnchants is skipped by the first loop in
     * addTags.
     */
    ResourceKey<Enchantment>[] standardEnchants = new ResourceKey[]{
            EnchantedEnchants.AMBUSH, EnchantedEnchants.ACCELERATE, EnchantedEnchants.BEASTMASTER, EnchantedEnchants.PHASING, EnchantedEnchants.BREEZY, EnchantedEnchants.BONUS_SHOT,
            EnchantedEnchants.BOWS_BOON, EnchantedEnchants.BURNING, EnchantedEnchants.REBOUNDING, EnchantedEnchants.CHILLING, EnchantedEnchants.COMMITTED, EnchantedEnchants.FIRST_STRIKE,
            EnchantedEnchants.OPPRESSION, EnchantedEnchants.SUPPRESSION, EnchantedEnchants.INESCAPABLE, EnchantedEnchants.GIANT_SLAYER, EnchantedEnchants.DRAGON_SLAYER,
            EnchantedEnchants.COWARDICE, EnchantedEnchants.DEFLECT, EnchantedEnchants.ICE_ASPECT, EnchantedEnchants.WITHER_ASPECT, EnchantedEnchants.VENOM_ASPECT, EnchantedEnchants.FROST,
            EnchantedEnchants.ATROPHY, EnchantedEnchants.POISON, EnchantedEnchants.FRENZIED,
            EnchantedEnchants.VAMPIRIC, EnchantedEnchants.FUSE_SHOT, EnchantedEnchants.GUARDING_STRIKE, EnchantedEnchants.ALTRUISTIC, EnchantedEnchants.ILLAGERS_BANE,
            EnchantedEnchants.LEECHING, EnchantedEnchants.LEVITATION_SHOT, EnchantedEnchants.RAMPAGING, EnchantedEnchants.RAPID_FIRE, EnchantedEnchants.REGENERATION, EnchantedEnchants.RICOCHET,
            EnchantedEnchants.RUSH, EnchantedEnchants.RUSHDOWN, EnchantedEnchants.STEEP_STEP, EnchantedEnchants.LEAPING, EnchantedEnchants.LUCKY,
            EnchantedEnchants.SHARED_PAIN, EnchantedEnchants.MAGNETIC, EnchantedEnchants.TELEKINESIS, EnchantedEnchants.MOMENTUM, EnchantedEnchants.STUNNING, EnchantedEnchants.SUPERCHARGE,
            EnchantedEnchants.TEMPO_THEFT, EnchantedEnchants.TENSION, EnchantedEnchants.BALLISTIC, EnchantedEnchants.INQUISITIVE, EnchantedEnchants.BUSTER,
            EnchantedEnchants.THRIVE_UNDER_PRESSURE, EnchantedEnchants.LAVA_STRIDER, EnchantedEnchants.SUN_WALKER, EnchantedEnchants.PREDATOR, EnchantedEnchants.MOON_WALKER,
            EnchantedEnchants.WEAKENING, EnchantedEnchants.SMELTING_TOUCH, EnchantedEnchants.WILD_RAGE, EnchantedEnchants.SCAVENGER, EnchantedEnchants.CUSHIONED,
            EnchantedEnchants.HARVESTING, EnchantedEnchants.SILK_STEP, EnchantedEnchants.BOUNCY, EnchantedEnchants.BLINDSHOT, EnchantedEnchants.ENTHRALLMENT,
            EnchantedEnchants.GREEN_THUMB, EnchantedEnchants.WALL_STRIDER, EnchantedEnchants.REPUTABLE, EnchantedEnchants.IGNITION, EnchantedEnchants.STEADFAST,
            EnchantedEnchants.SMARTSTOP, EnchantedEnchants.MULTITASKING, EnchantedEnchants.TRANSLUCENT, EnchantedEnchants.FAST_CLIMBER, EnchantedEnchants.SPREADSHOT,
            EnchantedEnchants.CHAIN_REACTION, EnchantedEnchants.OVERCHARGE, EnchantedEnchants.EXPLODING, EnchantedEnchants.GRAVITY, EnchantedEnchants.GRAVITY_PULSE,
            EnchantedEnchants.PAIN_CYCLE, EnchantedEnchants.POISON_CLOUD, EnchantedEnchants.RADIANCE, EnchantedEnchants.RECKLESS,
            EnchantedEnchants.SNOWBALL, EnchantedEnchants.THUNDERING, EnchantedEnchants.ECHO, EnchantedEnchants.CRUSHING, EnchantedEnchants.BEHEADING, EnchantedEnchants.BLASTING, EnchantedEnchants.RESTORATION,
            EnchantedEnchants.ICE_STRIDER, EnchantedEnchants.AERODYNAMIC, EnchantedEnchants.PROPULSION, EnchantedEnchants.SPAWNER_TOUCH, EnchantedEnchants.GAIAS_BLESSING,
            EnchantedEnchants.TRANSLOCATION, EnchantedEnchants.FLEETFOOT, EnchantedEnchants.HEARTY, EnchantedEnchants.REFRACTION,
            EnchantedEnchants.SCOTOPIA, EnchantedEnchants.HOMING, EnchantedEnchants.PHOTOSYNTHESIS, EnchantedEnchants.CLOAKED, EnchantedEnchants.NOURISHMENT, EnchantedEnchants.LAVA_WALKER

    };

    /**
     * The provider argument is not read. Every tag entry below is written as a direct registry
     * key.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // These four builders are fetched once and shared by both loops, so the tradeable and
        // random-loot tags end up holding the normal and the treasure keys together.
        var tableBuilder = tag(EnchantmentTags.IN_ENCHANTING_TABLE);
        var lootBuilder = tag(EnchantmentTags.NON_TREASURE);
        var tradeableBuilder = tag(EnchantmentTags.TRADEABLE);
        var randomLootBuilder = tag(EnchantmentTags.ON_RANDOM_LOOT);

        // This list decides treasure status. It also includes DWARFISM_CURSE and GIGANTISM_CURSE,
        // which are not in standardEnchants, so they still get the treasure, tradeable and
        // random-loot tags from the second loop.
        ResourceKey<Enchantment>[] treasureEnchants = new ResourceKey[]{
                EnchantedEnchants.GRAVITY_PULSE, EnchantedEnchants.GRAVITY, EnchantedEnchants.POISON_CLOUD, EnchantedEnchants.PAIN_CYCLE, EnchantedEnchants.CRUSHING,
                EnchantedEnchants.LAVA_WALKER, EnchantedEnchants.BEHEADING, EnchantedEnchants.RADIANCE, EnchantedEnchants.OVERCHARGE, EnchantedEnchants.SPREADSHOT, EnchantedEnchants.NOURISHMENT,
                EnchantedEnchants.SNOWBALL, EnchantedEnchants.CLOAKED, EnchantedEnchants.SCOTOPIA, EnchantedEnchants.HOMING, EnchantedEnchants.PHOTOSYNTHESIS, EnchantedEnchants.THUNDERING,
                EnchantedEnchants.CHAIN_REACTION, EnchantedEnchants.REFRACTION, EnchantedEnchants.TRANSLOCATION, EnchantedEnchants.SPAWNER_TOUCH, EnchantedEnchants.BLASTING,
                EnchantedEnchants.DWARFISM_CURSE, EnchantedEnchants.PROPULSION, EnchantedEnchants.RESTORATION, EnchantedEnchants.GAIAS_BLESSING, EnchantedEnchants.GIGANTISM_CURSE,
                EnchantedEnchants.RECKLESS
        };

        // Enchantments that are not treasure go into all four availability tags. Trace OVERCHARGE:
        // it is in both lists, so this loop skips it. The next loop then places it in the
        // treasure, tradeable and random-loot tags only, never in the enchanting-table or
        // non-treasure tags.
        for (var enchant: standardEnchants) {
            // Arrays.asList wraps the array in a list view on each pass, and contains does a
            // linear equals scan. The cost grows with the product of the two list sizes, and it
            // runs only once per data generation.
            if (Arrays.asList(treasureEnchants).contains(enchant)) continue;
            tableBuilder.add(enchant);
            lootBuilder.add(enchant);
            tradeableBuilder.add(enchant);
            randomLootBuilder.add(enchant);
        }

        // Runs over treasureEnchants alone, so its membership does not depend on standardEnchants.
        var treasureBuilder = tag(EnchantmentTags.TREASURE);
        for (var treasureEnchant: treasureEnchants) {
            treasureBuilder.add(treasureEnchant);
            tradeableBuilder.add(treasureEnchant);
            randomLootBuilder.add(treasureEnchant);
        }

        // Mixes vanilla keys with a mod key in one exclusive set, which groups RESTORATION with
        // UNBREAKING and MENDING.
        tag(DURABILITY_EXCLUSIVE).add(Enchantments.UNBREAKING, Enchantments.MENDING, EnchantedEnchants.RESTORATION);

        // Adds these entries to the builder for the vanilla damage-exclusive tag, so they share it
        // with whatever that tag already lists.
        tag(EnchantmentTags.DAMAGE_EXCLUSIVE).add(EnchantedEnchants.CRUSHING, EnchantedEnchants.DRAGON_SLAYER, EnchantedEnchants.ILLAGERS_BANE, EnchantedEnchants.COMMITTED, EnchantedEnchants.COWARDICE);

        // Melee and ranged aspects are kept as two separate sets, and each includes its vanilla
        // counterpart: FIRE_ASPECT for melee and FLAME for ranged.
        tag(MELEE_ASPECT).add(EnchantedEnchants.WITHER_ASPECT, EnchantedEnchants.VENOM_ASPECT, EnchantedEnchants.ICE_ASPECT, Enchantments.FIRE_ASPECT);
        tag(RANGED_ASPECT).add(EnchantedEnchants.ATROPHY, EnchantedEnchants.POISON, EnchantedEnchants.FROST, Enchantments.FLAME);
        // OVERCHARGE is both the name of this tag constant and one of its members, and SPREADSHOT
        // is the only treasure key besides it in this set.
        tag(OVERCHARGE).add(EnchantedEnchants.OVERCHARGE, EnchantedEnchants.SPREADSHOT, EnchantedEnchants.SUPERCHARGE);

        // These curse keys are tagged as curses here, but apart from DWARFISM_CURSE and
        // GIGANTISM_CURSE, none of them appears in either availability list above.
        tag(EnchantmentTags.CURSE).add(EnchantedEnchants.SUNBURN_CURSE, EnchantedEnchants.DEGENERACY_CURSE, EnchantedEnchants.PARANOIA_CURSE, EnchantedEnchants.DETONATION_CURSE,
                EnchantedEnchants.MISFORTUNE_CURSE, EnchantedEnchants.DWARFISM_CURSE, EnchantedEnchants.GIGANTISM_CURSE, EnchantedEnchants.FRAGILITY_CURSE,
                EnchantedEnchants.ENDERPHOBIA_CURSE, EnchantedEnchants.ENTOMOPHOBIA_CURSE, EnchantedEnchants.HYDROPHOBIA_CURSE, EnchantedEnchants.ACROPHOBIA_CURSE,
                EnchantedEnchants.GLUTTONY_CURSE, EnchantedEnchants.INSOMNIA_CURSE, EnchantedEnchants.UNATHLETICISM_CURSE, EnchantedEnchants.REPULSION_CURSE,
                EnchantedEnchants.INEXPERIENCE_CURSE, EnchantedEnchants.SINKING_CURSE, EnchantedEnchants.CARELESSNESS_CURSE, EnchantedEnchants.NOTORIETY_CURSE,
                EnchantedEnchants.INFAMY_CURSE, EnchantedEnchants.NYCTALOPIA_CURSE
        );

        // SMELTING_TOUCH is the only key placed in the vanilla smelts-loot tag.
        tag(EnchantmentTags.SMELTS_LOOT).add(EnchantedEnchants.SMELTING_TOUCH);

        // Two chained add calls on the same builder have the same effect as one add with both
        // keys.
        tag(Tags.Enchantments.ENTITY_DEFENSE_ENHANCEMENTS).add(EnchantedEnchants.THRIVE_UNDER_PRESSURE).add(EnchantedEnchants.GUARDING_STRIKE);

        // Several keys here, such as COMMITTED, COWARDICE, CRUSHING, DRAGON_SLAYER and
        // ILLAGERS_BANE, also belong to the damage-exclusive set above. A key can sit in any
        // number of these tags.
        tag(Tags.Enchantments.WEAPON_DAMAGE_ENHANCEMENTS).add(EnchantedEnchants.AMBUSH, EnchantedEnchants.COMMITTED, EnchantedEnchants.COWARDICE, EnchantedEnchants.ECHO, EnchantedEnchants.CRUSHING,
                EnchantedEnchants.DRAGON_SLAYER, EnchantedEnchants.GIANT_SLAYER, EnchantedEnchants.FIRST_STRIKE, EnchantedEnchants.FRENZIED, EnchantedEnchants.ILLAGERS_BANE,
                EnchantedEnchants.BLINDSHOT, EnchantedEnchants.PAIN_CYCLE, EnchantedEnchants.RECKLESS, EnchantedEnchants.BUSTER, EnchantedEnchants.TENSION, EnchantedEnchants.OVERCHARGE, EnchantedEnchants.SUPERCHARGE);

        // BEHEADING is the only entry added to the NeoForge increase-entity-drops tag.
        tag(Tags.Enchantments.INCREASE_ENTITY_DROPS).add(EnchantedEnchants.BEHEADING);

        // This tag mixes keys from both availability groups: PROPULSION, TRANSLOCATION and
        // LAVA_WALKER are treasure keys, while the rest are normal ones.
        tag(Tags.Enchantments.ENTITY_AUXILIARY_MOVEMENT_ENHANCEMENTS).add(EnchantedEnchants.SUN_WALKER, EnchantedEnchants.PROPULSION, EnchantedEnchants.TRANSLOCATION,
                EnchantedEnchants.STEEP_STEP, EnchantedEnchants.WALL_STRIDER, EnchantedEnchants.FAST_CLIMBER, EnchantedEnchants.LEAPING, EnchantedEnchants.BOUNCY,
                EnchantedEnchants.MOON_WALKER, EnchantedEnchants.LAVA_WALKER, EnchantedEnchants.LAVA_STRIDER);

        // Every key listed here is in standardEnchants and none is in treasureEnchants, so all of
        // them are also normal enchanting-table entries.
        tag(Tags.Enchantments.ENTITY_SPEED_ENHANCEMENTS).add(EnchantedEnchants.TEMPO_THEFT, EnchantedEnchants.FLEETFOOT, EnchantedEnchants.RUSHDOWN, EnchantedEnchants.PREDATOR, EnchantedEnchants.RUSH);
    }
}
