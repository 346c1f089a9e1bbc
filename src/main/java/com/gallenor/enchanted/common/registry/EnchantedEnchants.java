/*
 * Defines a constant ResourceKey for each enchantment identifier, each built by the private
 * createKey helper from a lowercase path. A key only names an entry in the enchantment registry
 * and does not create or register anything. The definition behind each key has to be supplied to
 * that registry separately. To turn a key into an Enchantment you need a registry lookup, which
 * finds nothing if no entry with that location was loaded. All fields are static final, so they
 * are built once, in declaration order, when the class is first initialized.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Every member is static and there is no instance state, so the fields are read directly as
 * constants.
 */
public class EnchantedEnchants {

    /**
     * The first access to any constant here initializes the class, which runs every createKey call
     * below in order. If a path is rejected as a resource location, the whole class fails to
     * initialize, not just that one field.
     */
    public static final ResourceKey<Enchantment> AMBUSH = createKey("ambush");
    public static final ResourceKey<Enchantment> ACCELERATE = createKey("accelerate");
    public static final ResourceKey<Enchantment> BEASTMASTER = createKey("beastmaster");
    public static final ResourceKey<Enchantment> BONUS_SHOT = createKey("bonus_shot");
    public static final ResourceKey<Enchantment> BOWS_BOON = createKey("bows_boon");
    public static final ResourceKey<Enchantment> BURNING = createKey("burning");
    public static final ResourceKey<Enchantment> CHAIN_REACTION = createKey("chain_reaction");
    public static final ResourceKey<Enchantment> CHILLING = createKey("chilling");
    public static final ResourceKey<Enchantment> COMMITTED = createKey("committed");
    public static final ResourceKey<Enchantment> COWARDICE = createKey("cowardice");
    public static final ResourceKey<Enchantment> DEFLECT = createKey("deflect");
    public static final ResourceKey<Enchantment> ECHO = createKey("echo");
    public static final ResourceKey<Enchantment> EXPLODING = createKey("exploding");
    public static final ResourceKey<Enchantment> FRENZIED = createKey("frenzied");
    public static final ResourceKey<Enchantment> FUSE_SHOT = createKey("fuse_shot");
    /**
     * EnchantedParticles also declares GRAVITY, RADIANCE and POISON_CLOUD with the same paths, but
     * those are particle types. A resource key includes its registry, so an enchantment key and a
     * particle key with the same path never collide.
     */
    public static final ResourceKey<Enchantment> GRAVITY = createKey("gravity");
    /**
     * GRAVITY_PULSE has its own path and a key matches only its exact location, so it never
     * resolves to the GRAVITY entry or the reverse.
     */
    public static final ResourceKey<Enchantment> GRAVITY_PULSE = createKey("gravity_pulse");
    public static final ResourceKey<Enchantment> GUARDING_STRIKE = createKey("guarding_strike");
    /**
     * The declaration order is not alphabetical here. Order only sets the sequence of
     * initialization and has no effect on what each key identifies, so a new key can be added at
     * any position.
     */
    public static final ResourceKey<Enchantment> ALTRUISTIC = createKey("altruistic");
    public static final ResourceKey<Enchantment> ILLAGERS_BANE = createKey("illagers_bane");
    public static final ResourceKey<Enchantment> LEECHING = createKey("leeching");
    public static final ResourceKey<Enchantment> LEVITATION_SHOT = createKey("levitation_shot");
    public static final ResourceKey<Enchantment> OVERCHARGE = createKey("overcharge");
    public static final ResourceKey<Enchantment> PAIN_CYCLE = createKey("pain_cycle");
    public static final ResourceKey<Enchantment> POISON_CLOUD = createKey("poison_cloud");
    public static final ResourceKey<Enchantment> RADIANCE = createKey("radiance");
    public static final ResourceKey<Enchantment> RAMPAGING = createKey("rampaging");
    public static final ResourceKey<Enchantment> RAPID_FIRE = createKey("rapid_fire");
    public static final ResourceKey<Enchantment> RECKLESS = createKey("reckless");
    public static final ResourceKey<Enchantment> REGENERATION = createKey("regeneration");
    public static final ResourceKey<Enchantment> RICOCHET = createKey("ricochet");
    public static final ResourceKey<Enchantment> RUSH = createKey("rush");
    public static final ResourceKey<Enchantment> RUSHDOWN = createKey("rushdown");
    public static final ResourceKey<Enchantment> SHARED_PAIN = createKey("shared_pain");
    public static final ResourceKey<Enchantment> SNOWBALL = createKey("snowball");
    public static final ResourceKey<Enchantment> STUNNING = createKey("stunning");
    public static final ResourceKey<Enchantment> SUPERCHARGE = createKey("supercharge");
    public static final ResourceKey<Enchantment> TEMPO_THEFT = createKey("tempo_theft");
    public static final ResourceKey<Enchantment> THRIVE_UNDER_PRESSURE = createKey("thrive_under_pressure");
    public static final ResourceKey<Enchantment> THUNDERING = createKey("thundering");
    public static final ResourceKey<Enchantment> WEAKENING = createKey("weakening");
    public static final ResourceKey<Enchantment> WILD_RAGE = createKey("wild_rage");
    public static final ResourceKey<Enchantment> HEARTY = createKey("hearty");
    public static final ResourceKey<Enchantment> FLEETFOOT = createKey("fleetfoot");
    public static final ResourceKey<Enchantment> REFRACTION = createKey("refraction");
    public static final ResourceKey<Enchantment> BLASTING = createKey("blasting");
    public static final ResourceKey<Enchantment> SMELTING_TOUCH = createKey("smelting_touch");
    public static final ResourceKey<Enchantment> MAGNETIC = createKey("magnetic");
    public static final ResourceKey<Enchantment> MOMENTUM = createKey("momentum");
    public static final ResourceKey<Enchantment> CRUSHING = createKey("crushing");
    public static final ResourceKey<Enchantment> BEHEADING = createKey("beheading");
    public static final ResourceKey<Enchantment> LAVA_WALKER = createKey("lava_walker");
    public static final ResourceKey<Enchantment> LAVA_STRIDER = createKey("lava_strider");
    public static final ResourceKey<Enchantment> MOON_WALKER = createKey("moon_walker");
    public static final ResourceKey<Enchantment> SUN_WALKER = createKey("sun_walker");
    public static final ResourceKey<Enchantment> SPREADSHOT = createKey("spreadshot");
    public static final ResourceKey<Enchantment> BUSTER = createKey("buster");
    public static final ResourceKey<Enchantment> BALLISTIC = createKey("ballistic");
    public static final ResourceKey<Enchantment> TENSION = createKey("tension");
    public static final ResourceKey<Enchantment> VENOM_ASPECT = createKey("venom_aspect");
    /**
     * POISON and POISON_CLOUD differ in path, so they identify two separate entries. Locations are
     * compared in full, never by prefix.
     */
    public static final ResourceKey<Enchantment> POISON = createKey("poison");
    public static final ResourceKey<Enchantment> ICE_ASPECT = createKey("ice_aspect");
    public static final ResourceKey<Enchantment> FROST = createKey("frost");
    public static final ResourceKey<Enchantment> WITHER_ASPECT = createKey("wither_aspect");
    public static final ResourceKey<Enchantment> ATROPHY = createKey("atrophy");
    public static final ResourceKey<Enchantment> VAMPIRIC = createKey("vampiric");

    /**
     * The groups from here on are split only by blank lines. The grouping means nothing to the
     * code, and each field stands alone.
     */
    public static final ResourceKey<Enchantment> INQUISITIVE = createKey("inquisitive");
    public static final ResourceKey<Enchantment> SCOTOPIA = createKey("scotopia");
    public static final ResourceKey<Enchantment> HOMING = createKey("homing");
    public static final ResourceKey<Enchantment> PHOTOSYNTHESIS = createKey("photosynthesis");
    public static final ResourceKey<Enchantment> PREDATOR = createKey("predator");
    public static final ResourceKey<Enchantment> TELEKINESIS = createKey("telekinesis");
    public static final ResourceKey<Enchantment> CLOAKED = createKey("cloaked");
    public static final ResourceKey<Enchantment> SCAVENGER = createKey("scavenger");
    public static final ResourceKey<Enchantment> NOURISHMENT = createKey("nourishment");
    public static final ResourceKey<Enchantment> STEEP_STEP = createKey("steep_step");
    public static final ResourceKey<Enchantment> LEAPING = createKey("leaping");
    public static final ResourceKey<Enchantment> LUCKY = createKey("lucky");
    public static final ResourceKey<Enchantment> REACHING = createKey("reaching");
    public static final ResourceKey<Enchantment> LENGTHY = createKey("lengthy");
    public static final ResourceKey<Enchantment> FIRST_STRIKE = createKey("first_strike");
    public static final ResourceKey<Enchantment> GIANT_SLAYER = createKey("giant_slayer");
    public static final ResourceKey<Enchantment> DRAGON_SLAYER = createKey("dragon_slayer");
    public static final ResourceKey<Enchantment> PHASING = createKey("phasing");

    public static final ResourceKey<Enchantment> BREEZY = createKey("breezy");
    public static final ResourceKey<Enchantment> REBOUNDING = createKey("rebounding");
    public static final ResourceKey<Enchantment> OPPRESSION = createKey("oppression");
    public static final ResourceKey<Enchantment> SUPPRESSION = createKey("suppression");
    public static final ResourceKey<Enchantment> INESCAPABLE = createKey("inescapable");
    public static final ResourceKey<Enchantment> CUSHIONED = createKey("cushioned");

    public static final ResourceKey<Enchantment> PROPULSION = createKey("propulsion");
    public static final ResourceKey<Enchantment> SPAWNER_TOUCH = createKey("spawner_touch");
    public static final ResourceKey<Enchantment> HARVESTING = createKey("harvesting");

    public static final ResourceKey<Enchantment> SILK_STEP = createKey("silk_step");
    public static final ResourceKey<Enchantment> BOUNCY = createKey("bouncy");
    public static final ResourceKey<Enchantment> BLINDSHOT = createKey("blindshot");
    public static final ResourceKey<Enchantment> ENTHRALLMENT = createKey("enthrallment");
    public static final ResourceKey<Enchantment> RESTORATION = createKey("restoration");

    public static final ResourceKey<Enchantment> GAIAS_BLESSING = createKey("gaias_blessing");
    public static final ResourceKey<Enchantment> GREEN_THUMB = createKey("green_thumb");

    public static final ResourceKey<Enchantment> WALL_STRIDER = createKey("wall_strider");
    public static final ResourceKey<Enchantment> FAST_CLIMBER = createKey("fast_climber");

    public static final ResourceKey<Enchantment> REPUTABLE = createKey("reputable");
    public static final ResourceKey<Enchantment> IGNITION = createKey("ignition");
    public static final ResourceKey<Enchantment> STEADFAST = createKey("steadfast");
    public static final ResourceKey<Enchantment> SMARTSTOP = createKey("smartstop");
    public static final ResourceKey<Enchantment> MULTITASKING = createKey("multitasking");

    public static final ResourceKey<Enchantment> TRANSLUCENT = createKey("translucent");
    public static final ResourceKey<Enchantment> TRANSLOCATION = createKey("translocation");
    public static final ResourceKey<Enchantment> ICE_STRIDER = createKey("ice_strider");
    public static final ResourceKey<Enchantment> AERODYNAMIC = createKey("aerodynamic");

    /**
     * The keys in this block and the blocks below carry a _curse suffix in their path. The suffix
     * is part of the identifier, so data and lookups must use the full name, for example
     * sunburn_curse rather than sunburn.
     */
    public static final ResourceKey<Enchantment> SUNBURN_CURSE = createKey("sunburn_curse");
    public static final ResourceKey<Enchantment> DEGENERACY_CURSE = createKey("degeneracy_curse");
    public static final ResourceKey<Enchantment> PARANOIA_CURSE = createKey("paranoia_curse");
    public static final ResourceKey<Enchantment> DETONATION_CURSE = createKey("detonation_curse");
    public static final ResourceKey<Enchantment> MISFORTUNE_CURSE = createKey("misfortune_curse");
    public static final ResourceKey<Enchantment> GIGANTISM_CURSE = createKey("gigantism_curse");
    public static final ResourceKey<Enchantment> DWARFISM_CURSE = createKey("dwarfism_curse");
    public static final ResourceKey<Enchantment> FRAGILITY_CURSE = createKey("fragility_curse");
    public static final ResourceKey<Enchantment> ENDERPHOBIA_CURSE = createKey("enderphobia_curse");
    public static final ResourceKey<Enchantment> NETHERPHOBIA_CURSE = createKey("netherphobia_curse");
    public static final ResourceKey<Enchantment> ENTOMOPHOBIA_CURSE = createKey("entomophobia_curse");
    public static final ResourceKey<Enchantment> HYDROPHOBIA_CURSE = createKey("hydrophobia_curse");
    public static final ResourceKey<Enchantment> ACROPHOBIA_CURSE = createKey("acrophobia_curse");

    public static final ResourceKey<Enchantment> GLUTTONY_CURSE = createKey("gluttony_curse");
    public static final ResourceKey<Enchantment> INSOMNIA_CURSE = createKey("insomnia_curse");
    public static final ResourceKey<Enchantment> UNATHLETICISM_CURSE = createKey("unathleticism_curse");
    public static final ResourceKey<Enchantment> REPULSION_CURSE = createKey("repulsion_curse");
    public static final ResourceKey<Enchantment> INEXPERIENCE_CURSE = createKey("inexperience_curse");
    public static final ResourceKey<Enchantment> SINKING_CURSE = createKey("sinking_curse");
    public static final ResourceKey<Enchantment> CARELESSNESS_CURSE = createKey("carelessness_curse");
    public static final ResourceKey<Enchantment> NOTORIETY_CURSE = createKey("notoriety_curse");

    /**
     * Dropping the _curse suffix from either of these paths would give a different location that
     * matches no curse defined here.
     */
    public static final ResourceKey<Enchantment> INFAMY_CURSE = createKey("infamy_curse");
    public static final ResourceKey<Enchantment> NYCTALOPIA_CURSE = createKey("nyctalopia_curse");

    /**
     * Pairs the fixed registry Registries.ENCHANTMENT with the location that Enchanted.loc builds
     * from the given path. For example, createKey("ambush") yields the key for ambush inside the
     * enchantment registry. Passing the same name twice gives two constants that refer to the same
     * entry, so each path should appear once.
     */
    private static ResourceKey<Enchantment> createKey(String name) {
        // Because the registry part is the enchantment registry itself, the result is the right
        // key type for resolving a Holder<Enchantment> through registry access.
        return ResourceKey.create(Registries.ENCHANTMENT, Enchanted.loc(name));
    }
}
