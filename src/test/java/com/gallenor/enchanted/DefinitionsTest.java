/*
 * Checks that the registered enchantments match a hand-written text table, that the sun walker
 * attribute effects give full knockback resistance, and that the mod's tags hold the expected
 * members. dataOnlyDefinitions rebuilds one table line per enchantment and compares the whole text
 * at once. It walks every effect component through the recursive values method, which reads the
 * key, max and out fields, so those must be set for the current line before it is called. REG is
 * looked up once from TestGame.LEVEL and shared by all the tests.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.common.registry.EnchantedEnchantmentTagsProvider.*;
import static com.gallenor.enchanted.common.registry.EnchantedEntityTypeTagsProvider.*;
import static com.gallenor.enchanted.common.registry.EnchantedItemTagsProvider.*;
import static net.minecraft.tags.EnchantmentTags.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.common.Enchanted;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.enchantment.effects.*;
import org.junit.jupiter.api.Test;

class DefinitionsTest {
    /**
     * Resolved once when the class loads; if the level has no enchantment registry,
     * registryOrThrow makes class setup fail before any test runs.
     */
    static final Registry<Enchantment> REG = TestGame.LEVEL.registryAccess().registryOrThrow(Registries.ENCHANTMENT);

    // key, slot, max level, exclusive set, values at max level
    static final String TABLE = """
hearty CHEST 5 - 10
fleetfoot CHEST 5 - 1
lava_walker FEET 2 lava_strider 4,1
lava_strider FEET 3 lava_walker 1
moon_walker FEET 3 sun_walker -0.75
sun_walker FEET 3 moon_walker 1,1
buster HAND 3 ballistic 0.6,1.25
ballistic HAND 3 burning -0.75,-0.3
tension HAND 3 - 0.75,-0.75
venom_aspect HAND 2 #exclusive_set/melee_aspect 8,8,1,1
wither_aspect HAND 2 #exclusive_set/melee_aspect 8,8,1,1
vampiric HAND 5 leeching 0.1
inquisitive HAND 5 looting 0.5
illagers_bane MAINHAND 5 #exclusive_set/damage 12.5
dragon_slayer MAINHAND 3 #exclusive_set/damage 4
steep_step FEET 3 - 1.5
leaping LEGS 3 - 0.75
lucky ANY 1 misfortune_curse 0.25
reaching MAINHAND 2 - 2
lengthy MAINHAND 2 - 2
cushioned HEAD 5 - 15
reckless ANY 3 - -0.4,0.9
rapid_fire HAND 5 - 0.3
wall_strider LEGS 1 - 1
fast_climber LEGS 3 - 1.5
reputable ANY 1 - 75
ice_strider FEET 3 - -0.75
aerodynamic CHEST 3 - -0.75
misfortune_curse ANY 1 lucky -1
gigantism_curse ARMOR 1 dwarfism_curse 0.15
dwarfism_curse ARMOR 1 gigantism_curse -0.15
fragility_curse ANY 1 - 1,1
hydrophobia_curse ARMOR 1 - 1,1
acrophobia_curse ARMOR 1 - 5,5,0,0,0.25,-0.25
gluttony_curse CHEST 1 - 1,1,0,0
inexperience_curse ARMOR 1 - -0.25
notoriety_curse ARMOR 1 - -75
restoration ANY 3 - -3
""";

    /**
     * The current line's enchantment key, its maximum level and the formatted values collected so
     * far; each loop iteration of dataOnlyDefinitions resets them.
     */
    String key;
    int max;
    List<String> out = new ArrayList<>();

    /**
     * Recurses through an effect value: a LevelBasedValue is evaluated at max and recorded, lists
     * are walked element by element, and records from the enchantment package are opened component
     * by component. Anything else, such as ids or holders, adds nothing to out.
     */
    void values(Object o) throws Exception {
        if (o instanceof LevelBasedValue v) {
            // Rounds to two decimals and strips a trailing ".0". For example 0.755 becomes
            // Math.round(75.5) = 76, then 0.76, and 4.0 becomes 400 / 100f = "4.0", then "4".
            out.add(("" + Math.round(v.calculate(max) * 100) / 100f).replaceAll("\\.0$", ""));
        } else if (o instanceof List<?> list) {
            for (Object e : list) {
                values(e);
            }
        } else if (o instanceof Record r && r.getClass().getPackageName().startsWith("net.minecraft.world.item.enchantment")) {
            // ids name their own enchantment (Aerodynamic's once didn't)
            if (r instanceof EnchantmentAttributeEffect a) {
                // The trailing dot keeps one key from passing as the prefix of a longer key, for
                // example lava_walker against lava_walker_x.
                assertTrue(a.id().getPath().startsWith("enchantment." + key + "."));
            }
            for (var c : r.getClass().getRecordComponents()) {
                // Each component accessor is invoked reflectively; an exception thrown by an
                // accessor propagates and fails the test.
                values(c.getAccessor().invoke(r));
            }
        }
    }

    @Test
    void dataOnlyDefinitions() throws Exception {
        var actual = new StringBuilder();
        for (String line : TABLE.split("\n")) {
            key = line.split(" ")[0];
            // REG.get returns null for an unregistered key, so a table line naming a missing
            // enchantment fails at the next line.
            var e = REG.get(Enchanted.loc(key));
            max = e.definition().maxLevel();
            out.clear();
            for (var type : e.effects().keySet()) {
                values(e.effects().get(type));
            }
            String excl = "-";
            // For a direct holder list, each entry overwrites excl, so the last entry's path is
            // kept; that is only unambiguous when the set has one entry. unwrapKey().get() throws
            // if an entry has no key.
            for (var h : e.exclusiveSet()) {
                excl = h.unwrapKey().get().location().getPath();
            }
            // A tag-backed set replaces the loop's result with "#" plus the tag path, for example
            // "#exclusive_set/damage".
            excl = e.exclusiveSet().unwrapKey().map(k -> "#" + k.location().getPath()).orElse(excl);
            // Only the first slot group is written, and get(0) throws if the definition has none.
            actual.append(String.join(" ", key, "" + e.definition().slots().get(0), "" + max, excl, String.join(",", out)) + "\n");
        }
        // Comparing the whole text makes line order and every field part of the check, and a
        // failure shows the complete difference.
        assertEquals(TABLE, actual.toString());
    }

    @Test
    void sunWalkerResistsKnockback() {
        // The zombie is never added to the level; only its attribute map is used.
        Zombie z = new Zombie(EntityType.ZOMBIE, TestGame.LEVEL);
        for (var a : REG.get(Enchanted.loc("sun_walker")).effects().get(EnchantmentEffectComponents.ATTRIBUTES)) {
            // Level 3 is sun_walker's maximum in the table. Each attribute effect is applied as a
            // permanent modifier with its own id, amount and operation.
            z.getAttribute(a.attribute()).addPermanentModifier(new AttributeModifier(a.id(), a.amount().calculate(3), a.operation()));
        }
        assertEquals(1, z.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String in(TagKey tag) {
        Registry<?> r = TestGame.LEVEL.registryAccess().registryOrThrow(tag.registry());
        return r.holders().filter(h -> h.is(tag)).map(h -> h.key().location().getPath()).sorted().collect(Collectors.joining(" "));
    }

    @Test
    void tags() {
        // Member counts, in stream order, for the curse, treasure, enchanting-table, non-treasure
        // and tradeable enchantment tags.
        assertEquals(List.of(22, 28, 83, 83, 111), Stream.of(CURSE, TREASURE, IN_ENCHANTING_TABLE, NON_TREASURE, TRADEABLE).map(t -> in(t).split(" ").length).toList());
        // One line per tag, in the order of the Stream.of below. The trailing backslash continues
        // the NETHER line without a newline, and because the closing quotes follow the last
        // member, the text has no final newline, matching Collectors.joining.
        assertEquals("""
        overcharge spreadshot supercharge
        ice_aspect venom_aspect wither_aspect
        atrophy frost poison
        restoration
        committed cowardice crushing dragon_slayer illagers_bane
        smelting_touch
        bow crossbow
        bow crossbow iron_axe iron_sword mace
        iron_axe mace
        elytra
        ender_dragon enderman endermite shulker
        blaze chicken enderman ghast hoglin magma_cube piglin piglin_brute skeleton strider wither wither_skeleton zoglin \
        zombified_piglin""", Stream.of(OVERCHARGE, MELEE_ASPECT, RANGED_ASPECT, DURABILITY_EXCLUSIVE, DAMAGE_EXCLUSIVE, SMELTS_LOOT,
                BOWS_AND_CROSSBOWS, MELEE_AND_RANGED, ENCHANTABLE_AXE_MACE, ELYTRA, ENDER, NETHER).map(DefinitionsTest::in).collect(Collectors.joining("\n")));
    }
}
