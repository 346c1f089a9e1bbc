/*
 * Generates the enchantment definitions as datapack registry entries at data-generation time. The
 * provider gives a RegistrySetBuilder to NeoForge's DatapackBuiltinEntriesProvider, which calls
 * bootstrap with a context for the enchantment registry and writes out the entries whose namespace
 * is "enchanted". Each entry is built from an item tag, weight, maximum level, level-scaled costs,
 * anvil cost and slot group, and may add attribute, damage, protection, tick or location effects
 * and an exclusivity set. getEffect gives each attribute modifier an id built from the enchantment
 * key and the attribute, and register turns each builder into an Enchantment under its key. Item,
 * damage type and enchantment lookups all come from the bootstrap context, so exclusivity can name
 * enchantments that are registered later in the same method.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.goo_lib.common.registry.GLAttributes;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.EntityFlagsPredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.EntityTypePredicate;
import net.minecraft.advancements.critereon.FluidPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.TagPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentTarget;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.AddValue;
import net.minecraft.world.item.enchantment.effects.ApplyMobEffect;
import net.minecraft.world.item.enchantment.effects.DamageEntity;
import net.minecraft.world.item.enchantment.effects.DamageImmunity;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.minecraft.world.item.enchantment.effects.MultiplyValue;
import net.minecraft.world.item.enchantment.effects.ReplaceDisk;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.AllOfCondition;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.DamageSourceCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.predicates.WeatherCheck;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * Data provider for the generated enchantment entries; it keeps no instance state of its own, and
 * all content comes from the static BUILDER and bootstrap.
 */
public class EnchantedEnchantmentProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Shared builder with a single registry step: when the superclass resolves it against the
     * vanilla lookup, it runs bootstrap for the enchantment registry. Entries for any other
     * datapack registry would need their own add call here, or they would not be generated.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.ENCHANTMENT, EnchantedEnchantmentProvider::bootstrap);

    /**
     * Receives the pack output and the future vanilla registry lookup from the data generator;
     * nothing is resolved until the superclass runs.
     */
    public EnchantedEnchantmentProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The namespace set limits what is written out to keys in the "enchanted" namespace, so an
        // entry registered in bootstrap under another namespace would be built but not emitted.
        super(output, registries, BUILDER, Set.of("enchanted"));
    }

    /**
     * Registers every enchantment in one pass, and each call builds the definition, attaches
     * effects and exclusivity, then passes the builder to register. The order of registration
     * inside this method does not decide whether a cross-reference resolves, because the lookups
     * hand out references that are bound once their key is registered. A key that is referenced
     * but never registered stays unbound and makes generation fail.
     */
    public static void bootstrap(BootstrapContext<Enchantment> context) {
        // Item tag lookup; getOrThrow with a tag key gives the tag as a holder set by name, so
        // which items belong to it comes from tag data, not from this file.
        var items = context.lookup(Registries.ITEM);
        // Damage type lookup, used only by the hydrophobia curse to name drowning damage.
        var damageTypes = context.lookup(Registries.DAMAGE_TYPE);
        // Enchantment lookup for exclusivity links: single keys are wrapped with HolderSet.direct,
        // and whole enchantment tags are used as they are.
        var enchantments = context.lookup(Registries.ENCHANTMENT);

        //ARMOR
        register(context, EnchantedEnchants.HEARTY, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR), 5, 5, Enchantment.dynamicCost(10, 8), Enchantment.dynamicCost(40, 8), 4, EquipmentSlotGroup.CHEST))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.HEARTY, Attributes.MAX_HEALTH, LevelBasedValue.perLevel(2, 2), AttributeModifier.Operation.ADD_VALUE))
        );
        // In each definition the values after the item set are weight, maximum level, minimum
        // cost, maximum cost, anvil cost and slot group, and dynamicCost(base, step) adds step for
        // each level above 1. The chest entry above costs 10–40 at level 1 and 42–72 at level 5,
        // and its max health bonus perLevel(2, 2) grows from 2 to 10. This entry adds a flat 0.2
        // movement speed per level, so 1.0 at level 5, with costs of 15–45 at level 1.
        register(context, EnchantedEnchants.FLEETFOOT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR), 5, 5, Enchantment.dynamicCost(15, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.CHEST))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.FLEETFOOT, Attributes.MOVEMENT_SPEED, LevelBasedValue.perLevel(0.2f, 0.2f), AttributeModifier.Operation.ADD_VALUE))
        );
        // Any armor piece can carry this three-weight, single-level entry; it defines no effect
        // components, so only its item, cost and slot data are generated.
        register(context, EnchantedEnchants.REFRACTION, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.ARMOR))

        );

        //TOOLS
        register(context, EnchantedEnchants.BLASTING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.PICKAXES), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // The maximum level is 1, so only the level-1 cost window is ever used: dynamicCost(15, 7)
        // to dynamicCost(30, 8), which is 15 to 30.
        register(context, EnchantedEnchants.SMELTING_TOUCH, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(Tags.Items.MINING_TOOL_TOOLS), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.SMELTING_TOUCH)))
        );
        // Uses the same common mining-tool tag and cost numbers as the entry above, with no effect
        // components and no exclusivity of its own.
        register(context, EnchantedEnchants.MAGNETIC, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(Tags.Items.MINING_TOOL_TOOLS), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // Pickaxes only, three levels: minimum costs go 15, 22, 29 and maximum costs 30, 38, 46 as
        // the level rises.
        register(context, EnchantedEnchants.MOMENTUM, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.PICKAXES), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // The item set is the mod's own axe-and-mace item tag key, so which items can carry this
        // depends on that tag's data.
        register(context, EnchantedEnchants.CRUSHING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.ENCHANTABLE_AXE_MACE), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // Axes only, a three-level HAND entry, which counts the item in either hand; it has no
        // effect components.
        register(context, EnchantedEnchants.BEHEADING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.AXES), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );

        //FOOT
        register(context, EnchantedEnchants.LAVA_WALKER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 2, 2, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.FEET))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.LAVA_STRIDER)))
                    .withEffect(EnchantmentEffectComponents.DAMAGE_IMMUNITY, DamageImmunity.INSTANCE, DamageSourceCondition.hasDamageSource(DamageSourcePredicate.Builder.damageType().tag(TagPredicate.is(DamageTypeTags.BURN_FROM_STEPPING)).tag(TagPredicate.isNot(DamageTypeTags.BYPASSES_INVULNERABILITY))))
                    .withEffect(EnchantmentEffectComponents.LOCATION_CHANGED, new ReplaceDisk(new LevelBasedValue.Clamped(LevelBasedValue.perLevel(3, 1), 0, 16), LevelBasedValue.constant(1), new Vec3i(0, -1, 0), Optional.of(BlockPredicate.allOf(BlockPredicate.matchesTag(new Vec3i(0, 1, 0), BlockTags.AIR), BlockPredicate.matchesBlocks(Blocks.LAVA), BlockPredicate.matchesFluids(Fluids.LAVA), BlockPredicate.unobstructed())), BlockStateProvider.simple(Blocks.OBSIDIAN), Optional.of(GameEvent.BLOCK_PLACE)), LootItemEntityPropertyCondition.hasProperties(LootContext.EntityTarget.THIS, EntityPredicate.Builder.entity().flags(EntityFlagsPredicate.Builder.flags().setOnGround(true))))
        );
        // The lava walker entry above turns lava into obsidian while the wearer is on the ground.
        // Its disk radius is perLevel(3, 1) clamped to 0–16, so 3 at level 1 and 4 at level 2, one
        // block below the feet. A spot is replaced only if the block above is air, the block is
        // lava, its fluid is source lava and nothing obstructs it. That entry also grants immunity
        // to burn-from-stepping damage unless the damage bypasses invulnerability. This entry adds
        // a third of lava movement efficiency per level, about 1.0 at level 3. Each of the two
        // excludes the other.
        register(context, EnchantedEnchants.LAVA_STRIDER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.FEET))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.LAVA_WALKER)))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.LAVA_STRIDER, GLAttributes.LAVA_MOVEMENT_EFFICIENCY, LevelBasedValue.perLevel(0.33333334f), AttributeModifier.Operation.ADD_VALUE))
        );
        // ADD_MULTIPLIED_BASE adds base times amount, so gravity drops by a quarter of its base
        // per level. At level 3 the modifier is -0.75 and a quarter of base gravity remains. This
        // entry excludes sun walker, and sun walker lists it back.
        register(context, EnchantedEnchants.MOON_WALKER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.FEET))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.SUN_WALKER)))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.MOON_WALKER, Attributes.GRAVITY, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
        );
        // Gravity rises by a third of its base per level, about doubling at level 3, and knockback
        // resistance gains a flat third per level, about 1.0 at level 3, the attribute's usual
        // ceiling. The two getEffect calls on one enchantment get distinct modifier ids because
        // each id includes the attribute's description id.
        register(context, EnchantedEnchants.SUN_WALKER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.FEET))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.MOON_WALKER)))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.SUN_WALKER, Attributes.GRAVITY, LevelBasedValue.perLevel(0.33333334f), AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                    .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.SUN_WALKER, Attributes.KNOCKBACK_RESISTANCE, LevelBasedValue.perLevel(0.33333334f), AttributeModifier.Operation.ADD_VALUE))
        );

        //BOW
        register(context, EnchantedEnchants.SPREADSHOT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 3, 5, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.MAINHAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.OVERCHARGE))
        );
        // ADD_MULTIPLIED_TOTAL multiplies the final value by one plus the amount. Arrow damage
        // gains 20% per level, ×1.6 at level 3. Arrow gravity uses perLevel(0.25, 0.5), which
        // gives 0.25, 0.75 and 1.25 for levels 1–3, so ×2.25 at level 3. The spreadshot entry
        // above is kept apart from every enchantment in the mod's OVERCHARGE tag, not from a
        // single key.
        register(context, EnchantedEnchants.BUSTER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.BUSTER, GLAttributes.ARROW_DAMAGE, LevelBasedValue.perLevel(0.2f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.BUSTER, GLAttributes.ARROW_GRAVITY, LevelBasedValue.perLevel(0.25f, 0.5f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.BALLISTIC)))
        );
        // Arrow gravity drops 25% per level and arrow damage 10% per level, so level 3 leaves 0.25
        // of the gravity and 0.7 of the damage.
        register(context, EnchantedEnchants.BALLISTIC, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.BALLISTIC, GLAttributes.ARROW_GRAVITY, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.BALLISTIC, GLAttributes.ARROW_DAMAGE, LevelBasedValue.perLevel(-0.1f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.BURNING)))
        );
        // Arrow velocity gains 25% per level while draw speed loses 25% per level; at level 3 that
        // is ×1.75 velocity and ×0.25 draw speed. This entry has no exclusivity set.
        register(context, EnchantedEnchants.TENSION, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.TENSION, GLAttributes.ARROW_VELOCITY, LevelBasedValue.perLevel(0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.TENSION, GLAttributes.DRAW_SPEED, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );

        //ASPECTS
        register(context, EnchantedEnchants.VENOM_ASPECT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FIRE_ASPECT_ENCHANTABLE), 2, 2, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.POST_ATTACK, EnchantmentTarget.ATTACKER, EnchantmentTarget.VICTIM, new ApplyMobEffect(HolderSet.direct(MobEffects.POISON), LevelBasedValue.perLevel(4), LevelBasedValue.perLevel(4), LevelBasedValue.perLevel(0, 1), LevelBasedValue.perLevel(0, 1)), DamageSourceCondition.hasDamageSource(DamageSourcePredicate.Builder.damageType().isDirect(true)))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.MELEE_ASPECT))
        );
        // Bow entry with a single level, weight 4 and costs 9 to 26. It has no effect components
        // and is kept apart from every enchantment in the mod's RANGED_ASPECT tag.
        register(context, EnchantedEnchants.POISON, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 4, 1, Enchantment.dynamicCost(9, 6), Enchantment.dynamicCost(26, 10), 4, EquipmentSlotGroup.HAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.RANGED_ASPECT))
        );
        // After the enchanted attacker hits, the victim gets Wither for perLevel(4) seconds: 4 at
        // level 1 and 8 at level 2. The minimum and maximum are equal, so there is no randomness.
        // The amplifier perLevel(0, 1) gives 0, then 1. isDirect requires the direct and causing
        // entity to be the same, so projectile hits do not trigger it. The venom aspect entry
        // above has the same shape with Poison, and both join the mod's MELEE_ASPECT exclusivity
        // tag.
        register(context, EnchantedEnchants.WITHER_ASPECT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FIRE_ASPECT_ENCHANTABLE), 2, 2, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.POST_ATTACK, EnchantmentTarget.ATTACKER, EnchantmentTarget.VICTIM, new ApplyMobEffect(HolderSet.direct(MobEffects.WITHER), LevelBasedValue.perLevel(4), LevelBasedValue.perLevel(4), LevelBasedValue.perLevel(0, 1), LevelBasedValue.perLevel(0, 1)), DamageSourceCondition.hasDamageSource(DamageSourcePredicate.Builder.damageType().isDirect(true)))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.MELEE_ASPECT))
        );
        // Same shape as the poison bow entry: one level, RANGED_ASPECT exclusivity and no effect
        // components.
        register(context, EnchantedEnchants.ATROPHY, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 4, 1, Enchantment.dynamicCost(9, 6), Enchantment.dynamicCost(26, 10), 4, EquipmentSlotGroup.HAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.RANGED_ASPECT))
        );
        // Unlike the other melee aspects it has no exclusivity set and no effect components. It
        // has weight 4 and two levels, with costs of 9–26 and then 15–36.
        register(context, EnchantedEnchants.ICE_ASPECT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FIRE_ASPECT_ENCHANTABLE), 4, 2, Enchantment.dynamicCost(9, 6), Enchantment.dynamicCost(26, 10), 4, EquipmentSlotGroup.HAND))
        );
        // Third bow entry in the RANGED_ASPECT exclusivity group, with the same numbers as the
        // poison bow entry.
        register(context, EnchantedEnchants.FROST, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 4, 1, Enchantment.dynamicCost(9, 6), Enchantment.dynamicCost(26, 10), 4, EquipmentSlotGroup.HAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.RANGED_ASPECT))
        );

        //SWORD
        register(context, EnchantedEnchants.VAMPIRIC, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 1, 5, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(45, 10), 5, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.VAMPIRIC, GLAttributes.LIFESTEAL, LevelBasedValue.perLevel(0.02f), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.LEECHING)))
        );
        // Adds a flat 0.1 to the XP gain attribute per level, 0.5 at level 5, and cannot be
        // combined with vanilla Looting. The vampiric entry above has weight 1 and adds 0.02
        // lifesteal per level, 0.1 at level 5, and it excludes leeching.
        register(context, EnchantedEnchants.INQUISITIVE, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 3, 5, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(45, 10), 5, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.INQUISITIVE, GLAttributes.XP_GAIN, LevelBasedValue.perLevel(0.1f), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(Enchantments.LOOTING)))
        );

        //HEAD
        register(context, EnchantedEnchants.SCOTOPIA, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.HEAD))
        );
        // Uses the mod's combined bow-and-crossbow tag, with weight 1 and three levels; costs run
        // from 5–25 at level 1 to 21–41 at level 3.
        register(context, EnchantedEnchants.HOMING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 1, 3, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.HAND))
        );
        // Helmet-only, single level, no effect components, with the same numbers as the first head
        // entry above.
        register(context, EnchantedEnchants.PHOTOSYNTHESIS, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.HEAD))
        );

        //LEGS
        register(context, EnchantedEnchants.PREDATOR, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.LEGS))
        );

        //EITHER MELEE OR RANGED
        register(context, EnchantedEnchants.TELEKINESIS, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.MELEE_AND_RANGED), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );

        //CHEST
        register(context, EnchantedEnchants.CLOAKED, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
        );
        // Scavenger and nourishment each list the other as exclusive. The compatibility check
        // looks at both enchantments' sets, so either listing alone would already keep them apart.
        register(context, EnchantedEnchants.SCAVENGER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.NOURISHMENT)))
        );
        // Mirrors the entry above with the same chest tag, weight 3 and single level.
        register(context, EnchantedEnchants.NOURISHMENT, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
                    .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.SCAVENGER)))
        );

        //MAINHAND
        register(context, EnchantedEnchants.FIRST_STRIKE, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // Weapon tag, two levels, with costs of 15–30 and then 22–38.
        register(context, EnchantedEnchants.GIANT_SLAYER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 3, 2, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );
        // Joins the vanilla damage enchantment group through the DAMAGE_EXCLUSIVE tag. The DAMAGE
        // effect multiplies the damage value by perLevel(2, 1), ×2 at level 1 and ×4 at level 3,
        // but only when the damaged entity, the THIS target of the damage context, is the Ender
        // Dragon. Costs are wide: 15–65 at level 1 and 33–83 at level 3.
        register(context, EnchantedEnchants.DRAGON_SLAYER, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 9), Enchantment.dynamicCost(65, 9), 4, EquipmentSlotGroup.MAINHAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantmentTags.DAMAGE_EXCLUSIVE))
                .withEffect(EnchantmentEffectComponents.DAMAGE, new MultiplyValue(LevelBasedValue.perLevel(2, 1)), LootItemEntityPropertyCondition.hasProperties(LootContext.EntityTarget.THIS, EntityPredicate.Builder.entity().entityType(EntityTypePredicate.of(EntityType.ENDER_DRAGON))))
        );

        //FOOT
        register(context, EnchantedEnchants.STEEP_STEP, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(25, 5), 8, EquipmentSlotGroup.FEET))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.STEEP_STEP, Attributes.STEP_HEIGHT, LevelBasedValue.perLevel(0.5f), AttributeModifier.Operation.ADD_VALUE))
        );

        //LEGS
        register(context, EnchantedEnchants.LEAPING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(25, 5), 8, EquipmentSlotGroup.LEGS))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.LEAPING, Attributes.JUMP_STRENGTH, LevelBasedValue.perLevel(0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );

        //DURABILITY
        register(context, EnchantedEnchants.LUCKY, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 1, 1, Enchantment.dynamicCost(15, 0), Enchantment.dynamicCost(40, 0), 4, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.LUCKY, Attributes.LUCK, LevelBasedValue.perLevel(0.25f), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.MISFORTUNE_CURSE)))
        );

        //TOOL
        register(context, EnchantedEnchants.REACHING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.MINING_ENCHANTABLE), 3, 2, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.MAINHAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.REACHING, Attributes.BLOCK_INTERACTION_RANGE, LevelBasedValue.perLevel(1f), AttributeModifier.Operation.ADD_VALUE))
        );
        // Adds one block of entity interaction range per level in the main hand, 2 at level 2. The
        // reaching entry above does the same for block interaction range on mining tools. The step
        // and jump entries before it add 0.5 step height per level and multiply jump strength by
        // 1.25, 1.5 or 1.75. The lucky entry has fixed costs because its step is 0.
        register(context, EnchantedEnchants.LENGTHY, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 3, 2, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.MAINHAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.LENGTHY, Attributes.ENTITY_INTERACTION_RANGE, LevelBasedValue.perLevel(1f), AttributeModifier.Operation.ADD_VALUE))
        );

        //RANGED
        register(context, EnchantedEnchants.PHASING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.REBOUNDING)))
        );
        // Phasing and rebounding exclude each other; this one has three levels and phasing has
        // one.
        register(context, EnchantedEnchants.REBOUNDING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.PHASING)))
        );
        // Excludes fuse shot, which is registered further down and lists this key back; the
        // forward reference is bound once fuse shot registers.
        register(context, EnchantedEnchants.BREEZY, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 2, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.FUSE_SHOT)))
        );
        // Single-level bow-and-crossbow entry with no exclusivity.
        register(context, EnchantedEnchants.INESCAPABLE, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );

        //ARMOR
        register(context, EnchantedEnchants.OPPRESSION, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
        );
        // Same chest tag, weight, level cap and costs as the entry above, and neither excludes the
        // other.
        register(context, EnchantedEnchants.SUPPRESSION, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
        );
        // DAMAGE_PROTECTION adds 3 protection points per level, 15 at level 5, against damage
        // types in the mod's FLY_INTO_WALL tag unless the type bypasses invulnerability; the
        // AllOfCondition wraps a single condition. Vanilla combat rules clamp total protection to
        // 20 and remove 4% of the damage per point, so level 5 alone cuts such a hit by 60%.
        register(context, EnchantedEnchants.CUSHIONED, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 2, 5, Enchantment.dynamicCost(15, 9), Enchantment.dynamicCost(65, 9), 4, EquipmentSlotGroup.HEAD))
                .withEffect(EnchantmentEffectComponents.DAMAGE_PROTECTION, new AddValue(LevelBasedValue.perLevel(3)), AllOfCondition.allOf(DamageSourceCondition.hasDamageSource(DamageSourcePredicate.Builder.damageType().tag(TagPredicate.is(EnchantedDamageTypeTagsProvider.FLY_INTO_WALL)).tag(TagPredicate.isNot(DamageTypeTags.BYPASSES_INVULNERABILITY)))))
        );

        //ELYTRA
        register(context, EnchantedEnchants.PROPULSION, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.ELYTRA), 1, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
        );

        //PICKAXE
        register(context, EnchantedEnchants.SPAWNER_TOUCH, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.PICKAXES), 1, 1, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );

        //HOES
        register(context, EnchantedEnchants.HARVESTING, Enchantment.enchantment(
                Enchantment.definition(items.getOrThrow(ItemTags.HOES), 3, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND))
        );

        // Boots-only, single level, with no effect components.
        register(context, EnchantedEnchants.SILK_STEP, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.FEET)));
        // Four levels on boots; costs run from 15–30 at level 1 to 30–54 at level 4.
        register(context, EnchantedEnchants.BOUNCY, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 3, 4, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.FEET)));

        // Chest-only single-level entry with no effect components.
        register(context, EnchantedEnchants.ENTHRALLMENT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 1, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST)));
        // Hoes only, weight 1, three levels.
        register(context, EnchantedEnchants.GAIAS_BLESSING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HOES), 1, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)));
        // Hoes, weight 3, four levels, with the same cost formula as the entry above.
        register(context, EnchantedEnchants.GREEN_THUMB, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HOES), 3, 4, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)));

        // Items come from the common NeoForge igniter tool tag; two levels, weight 2.
        register(context, EnchantedEnchants.IGNITION, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_IGNITER), 2, 2, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)));
        // Chest armor, one level, weight 2, no effect components.
        register(context, EnchantedEnchants.STEADFAST, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST)));
        // Uses the mod's elytra item tag with the chest slot group, the slot where elytra are
        // worn.
        register(context, EnchantedEnchants.SMARTSTOP, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.ELYTRA), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST)));
        // Shield items from the common tag. It is kept apart from every enchantment in the mod's
        // DURABILITY_EXCLUSIVE tag.
        register(context, EnchantedEnchants.MULTITASKING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_SHIELD), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)).exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.DURABILITY_EXCLUSIVE)));
        // Same shield tag and numbers as the entry above, but with no exclusivity.
        register(context, EnchantedEnchants.TRANSLUCENT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_SHIELD), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)));

        // Takes its items from the common NeoForge bow tag rather than the vanilla bow-enchantable
        // tag, and joins the RANGED_ASPECT exclusivity group.
        register(context, EnchantedEnchants.TRANSLOCATION, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_BOW), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.HAND)).exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.RANGED_ASPECT)));

        // Adds a constant 1 to the wall climbing attribute whatever the level; with a maximum
        // level of 1 the level never matters here.
        register(context, EnchantedEnchants.WALL_STRIDER, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.LEGS))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.WALL_STRIDER, GLAttributes.WALL_CLIMBING, LevelBasedValue.constant(1), AttributeModifier.Operation.ADD_VALUE))
        );
        // Lowers the friction modifier attribute by a flat 0.25 per level, -0.75 at level 3.
        register(context, EnchantedEnchants.ICE_STRIDER, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.FEET))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.ICE_STRIDER, GLAttributes.FRICTION_MODIFIER, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_VALUE))
        );
        // Lowers the air drag modifier attribute by 0.25 per level on chest armor, -0.75 at level
        // 3.
        register(context, EnchantedEnchants.AERODYNAMIC, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.CHEST))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.AERODYNAMIC, GLAttributes.AIR_DRAG_MODIFIER, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_VALUE))
        );
        // Climbing speed is multiplied by one plus 0.5 per level: ×1.5 at level 1 and ×2.5 at
        // level 3.
        register(context, EnchantedEnchants.FAST_CLIMBER, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(30, 8), 2, EquipmentSlotGroup.LEGS))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.FAST_CLIMBER, GLAttributes.CLIMBING_SPEED_MODIFIER, LevelBasedValue.perLevel(0.5f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );

        // constantCost gives a 25 minimum and 50 maximum at every level. The arrow damage modifier
        // is +150%, so it multiplies arrow damage by 2.5. Its anvil cost of 8 is the highest used
        // in this file.
        register(context, EnchantedEnchants.BLINDSHOT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.BLINDSHOT, GLAttributes.ARROW_DAMAGE, LevelBasedValue.perLevel(1.5f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );
        // Adds 75 villager reputation from any slot; the notoriety curse below subtracts the same
        // amount.
        register(context, EnchantedEnchants.REPUTABLE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.EQUIPPABLE_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.REPUTABLE, GLAttributes.VILLAGER_REPUTATION, LevelBasedValue.perLevel(75), AttributeModifier.Operation.ADD_VALUE))
        );
        // ITEM_DAMAGE adjusts the durability loss of each damage event. AddValue(perLevel(-1))
        // removes 1 point per level, 3 at level 3.
        register(context, EnchantedEnchants.RESTORATION, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 1, 3, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ITEM_DAMAGE, new AddValue(LevelBasedValue.perLevel(-1)))
        );

        // Subtracts 1 luck at its only level, while the lucky entry adds 0.25; the two list each
        // other as exclusive.
        register(context, EnchantedEnchants.MISFORTUNE_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.MISFORTUNE_CURSE, Attributes.LUCK, LevelBasedValue.perLevel(-1), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.LUCKY)))
        );
        // Scale drops by 0.15 per level. Attribute modifiers are applied for each equipped item
        // with the slot added to the id, so the same curse on four armor pieces adds up to -0.6.
        register(context, EnchantedEnchants.DWARFISM_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.DWARFISM_CURSE, Attributes.SCALE, LevelBasedValue.perLevel(-0.15f), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.GIGANTISM_CURSE)))
        );
        // Adds 0.15 scale for each cursed piece; it and the dwarfism curse exclude each other.
        register(context, EnchantedEnchants.GIGANTISM_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 8, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.GIGANTISM_CURSE, Attributes.SCALE, LevelBasedValue.perLevel(0.15f), AttributeModifier.Operation.ADD_VALUE))
                .exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.DWARFISM_CURSE)))
        );
        // Both ITEM_DAMAGE effects add Linear(1, 1), which is 1 per level and 3 at level 3. Their
        // conditions are complements, with the tool either in the armor tag or not, so exactly one
        // applies on any item and the extra durability loss is the same either way.
        register(context, EnchantedEnchants.FRAGILITY_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 3, 1, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(55, 8), 2, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ITEM_DAMAGE, new AddValue(new LevelBasedValue.Linear(1, 1)), MatchTool.toolMatches(ItemPredicate.Builder.item().of(ItemTags.ARMOR_ENCHANTABLE)))
                .withEffect(EnchantmentEffectComponents.ITEM_DAMAGE, new AddValue(new LevelBasedValue.Linear(1, 1)), InvertedLootItemCondition.invert(MatchTool.toolMatches(ItemPredicate.Builder.item().of(ItemTags.ARMOR_ENCHANTABLE))))
        );
        // Applies to items in the vanishing-enchantable tag and has no effect components. The
        // curse entries from here on use constant costs of 25 and 50 and anvil cost 4.
        register(context, EnchantedEnchants.DETONATION_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.VANISHING_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ANY))
        );
        // Helmet curse with no effect components.
        register(context, EnchantedEnchants.PARANOIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.HEAD))
        );
        // Another helmet curse with the same numbers and no effect components.
        register(context, EnchantedEnchants.SUNBURN_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.HEAD))
        );
        // Durability-enchantable items in any slot; no effect components.
        register(context, EnchantedEnchants.DEGENERACY_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.DURABILITY_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ANY))
        );
        // Armor curse with no effect components.
        register(context, EnchantedEnchants.ENDERPHOBIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
        );
        register(context, EnchantedEnchants.NETHERPHOBIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
        );
        register(context, EnchantedEnchants.ENTOMOPHOBIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
        );
        // A TICK effect checked while the item is worn deals drowning damage of perLevel(1, 1),
        // which is 1 at the only level. It triggers when the wearer is in water, or when the sky
        // is visible at their position and it is raining. The minimum and maximum damage are
        // equal, so the amount is fixed.
        register(context, EnchantedEnchants.HYDROPHOBIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.TICK, new DamageEntity(LevelBasedValue.perLevel(1, 1), LevelBasedValue.perLevel(1, 1), damageTypes.getOrThrow(DamageTypes.DROWN)), AnyOfCondition.anyOf(LocationCheck.checkLocation(LocationPredicate.Builder.location().setFluid(FluidPredicate.Builder.fluid().of(Fluids.WATER))), AllOfCondition.allOf(LocationCheck.checkLocation(LocationPredicate.Builder.location().setCanSeeSky(true)), WeatherCheck.weather().setRaining(true))))
        );
        // At a Y of 120 or more, each tick applies Nausea for 5 seconds at amplifier 0.
        // Separately, at its only level, fall damage is multiplied by 1.25 and safe fall distance
        // by 0.75.
        register(context, EnchantedEnchants.ACROPHOBIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.TICK, new ApplyMobEffect(HolderSet.direct(MobEffects.CONFUSION), LevelBasedValue.constant(5), LevelBasedValue.constant(5), LevelBasedValue.constant(0), LevelBasedValue.constant(0)), LocationCheck.checkLocation(LocationPredicate.Builder.location().setY(MinMaxBounds.Doubles.atLeast(120))))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.ACROPHOBIA_CURSE, Attributes.FALL_DAMAGE_MULTIPLIER, LevelBasedValue.perLevel(0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.ACROPHOBIA_CURSE, Attributes.SAFE_FALL_DISTANCE, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))

        );
        // With no condition, one second of Hunger at amplifier 0 is applied again on every tick
        // while the curse is worn, so the effect keeps being refreshed.
        register(context, EnchantedEnchants.GLUTTONY_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.CHEST))
                .withEffect(EnchantmentEffectComponents.TICK, new ApplyMobEffect(HolderSet.direct(MobEffects.HUNGER), LevelBasedValue.constant(1), LevelBasedValue.constant(1), LevelBasedValue.perLevel(0, 1), LevelBasedValue.perLevel(0, 1)))
        );
        // Helmet curse with no effect components.
        register(context, EnchantedEnchants.INSOMNIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.HEAD))
        );
        // A constant -1 with ADD_MULTIPLIED_TOTAL multiplies jump strength by 1 - 1 = 0.
        register(context, EnchantedEnchants.UNATHLETICISM_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.LEGS))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.UNATHLETICISM_CURSE, Attributes.JUMP_STRENGTH, LevelBasedValue.constant(-1), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );
        // Boots curse with no effect components.
        register(context, EnchantedEnchants.REPULSION_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.FEET))
        );
        // Multiplies XP gain by 0.75; each cursed armor piece adds its own modifier, so four
        // pieces give 0.75^4, about 0.32.
        register(context, EnchantedEnchants.INEXPERIENCE_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.INEXPERIENCE_CURSE, GLAttributes.XP_GAIN, LevelBasedValue.perLevel(-0.25f), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );
        // Boots curse with no effect components.
        register(context, EnchantedEnchants.SINKING_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.FEET))
        );
        // Curse for mining tools held in either hand; no effect components.
        register(context, EnchantedEnchants.CARELESSNESS_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.MINING_TOOL_TOOLS), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.HAND))
        );
        // Subtracts 75 villager reputation for each cursed armor piece, which cancels one
        // reputable item.
        register(context, EnchantedEnchants.NOTORIETY_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.NOTORIETY_CURSE, GLAttributes.VILLAGER_REPUTATION, LevelBasedValue.perLevel(-75), AttributeModifier.Operation.ADD_VALUE))
        );
        // Helmet curse with no effect components.
        register(context, EnchantedEnchants.NYCTALOPIA_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.HEAD))
        );
        // Armor curse with no effect components.
        register(context, EnchantedEnchants.INFAMY_CURSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 1, Enchantment.constantCost(25), Enchantment.constantCost(50), 4, EquipmentSlotGroup.ARMOR))
        );

        // Weapon entry with weight 5 and three levels; costs run from 5–25 at level 1 to 21–41 at
        // level 3.
        register(context, EnchantedEnchants.AMBUSH, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 5, 3, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.MAINHAND)));
        // Minimum costs are 10, 18 and 26 across its three levels.
        register(context, EnchantedEnchants.COMMITTED, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(10, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.MAINHAND)));
        // dynamicCost(8, 5) gives minimum costs of 8, 13 and 18.
        register(context, EnchantedEnchants.COWARDICE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(8, 5), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.MAINHAND)));
        // Uses the plain head armor tag rather than the head-enchantable tag of the other helmet
        // entries; the minimum cost starts at 2.
        register(context, EnchantedEnchants.BEASTMASTER, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR), 5, 3, Enchantment.dynamicCost(2, 5), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.HEAD)));
        // This leg armor entry and the chilling chest entry exclude each other; anvil cost 3.
        register(context, EnchantedEnchants.BURNING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR), 3, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(25, 8), 3, EquipmentSlotGroup.LEGS)).exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.CHILLING))));
        // The maximum cost dynamicCost(20, 10) gives 20, 30 and 40 across its levels.
        register(context, EnchantedEnchants.CHILLING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR), 3, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(20, 10), 3, EquipmentSlotGroup.CHEST)).exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.BURNING))));
        // Minimum costs of 6, 12 and 18 for bows.
        register(context, EnchantedEnchants.ACCELERATE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 5, 3, Enchantment.dynamicCost(6, 6), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.BONUS_SHOT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(9, 7), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.HAND)));
        // Weight 5 on the mod's bow-and-crossbow tag.
        register(context, EnchantedEnchants.BOWS_BOON, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 5, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND)));
        // Weight 2, with costs of 10–35 at level 1.
        register(context, EnchantedEnchants.CHAIN_REACTION, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(35, 10), 4, EquipmentSlotGroup.HAND)));
        // Chest armor from the plain tag, weight 5, anvil cost 3.
        register(context, EnchantedEnchants.DEFLECT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR), 5, 3, Enchantment.dynamicCost(8, 10), Enchantment.dynamicCost(45, 10), 3, EquipmentSlotGroup.CHEST)));
        register(context, EnchantedEnchants.ECHO, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.HAND)));
        // Minimum costs of 20, 23 and 26 on swords, weight 1.
        register(context, EnchantedEnchants.EXPLODING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(20, 3), Enchantment.dynamicCost(45, 10), 5, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.FRENZIED, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(28, 10), 4, EquipmentSlotGroup.LEGS)));
        // Lists breezy back as exclusive; minimum costs are 22, 25 and 28.
        register(context, EnchantedEnchants.FUSE_SHOT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 3, Enchantment.dynamicCost(22, 3), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)).exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.BREEZY))));
        // Items come from the common NeoForge mace tag.
        register(context, EnchantedEnchants.GRAVITY, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_MACE), 5, 3, Enchantment.dynamicCost(15, 7), Enchantment.dynamicCost(30, 10), 4, EquipmentSlotGroup.HAND)));
        // Boots entry with minimum costs of 21, 24 and 27.
        register(context, EnchantedEnchants.GRAVITY_PULSE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.FOOT_ARMOR_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(21, 3), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.FEET)));
        // Shield entry with weight 5.
        register(context, EnchantedEnchants.GUARDING_STRIKE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(Tags.Items.TOOLS_SHIELD), 5, 3, Enchantment.dynamicCost(10, 7), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.ALTRUISTIC, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.HEAD_ARMOR_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HEAD)));
        // This overload takes a second item set: any weapon can carry it, but the enchanting table
        // offers it only on items in the sword tag. Damage gains 2.5 per level against entities in
        // the illager type tag, 12.5 at level 5, and the entry joins the vanilla damage
        // exclusivity group.
        register(context, EnchantedEnchants.ILLAGERS_BANE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 5, 5, Enchantment.dynamicCost(5, 8), Enchantment.dynamicCost(25, 8), 2, EquipmentSlotGroup.MAINHAND))
                .exclusiveWith(enchantments.getOrThrow(EnchantmentTags.DAMAGE_EXCLUSIVE))
                .withEffect(EnchantmentEffectComponents.DAMAGE, new AddValue(LevelBasedValue.perLevel(2.5f)), LootItemEntityPropertyCondition.hasProperties(LootContext.EntityTarget.THIS, EntityPredicate.Builder.entity().entityType(EntityTypePredicate.of(EntityTypeTags.ILLAGER))))
        );
        // Lists vampiric back as exclusive.
        register(context, EnchantedEnchants.LEECHING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(45, 10), 5, EquipmentSlotGroup.HAND)).exclusiveWith(HolderSet.direct(enchantments.getOrThrow(EnchantedEnchants.VAMPIRIC))));
        register(context, EnchantedEnchants.LEVITATION_SHOT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.BOWS_AND_CROSSBOWS), 3, 3, Enchantment.dynamicCost(20, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // Bows only, kept apart from every enchantment in the mod's OVERCHARGE tag, the same group
        // used by spreadshot and supercharge.
        register(context, EnchantedEnchants.OVERCHARGE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)).exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.OVERCHARGE)));
        // Items come from the sharp weapon tag.
        register(context, EnchantedEnchants.PAIN_CYCLE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SHARP_WEAPON_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.POISON_CLOUD, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SHARP_WEAPON_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.RADIANCE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(10, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // dynamicCost(1, 5) gives minimum costs of 1, 6 and 11.
        register(context, EnchantedEnchants.RAMPAGING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.AXES), 4, 3, Enchantment.dynamicCost(1, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // Weight 10, the highest in this file. Draw speed gains a flat perLevel(0.1, 0.05): 0.1 at
        // level 1 and 0.3 at level 5.
        register(context, EnchantedEnchants.RAPID_FIRE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 10, 5, Enchantment.dynamicCost(1, 5), Enchantment.dynamicCost(25, 10), 4, EquipmentSlotGroup.HAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, getEffect(EnchantedEnchants.RAPID_FIRE, GLAttributes.DRAW_SPEED, LevelBasedValue.perLevel(0.1f, 0.05f), AttributeModifier.Operation.ADD_VALUE))
        );
        // The modifier ids are written out here instead of coming from getEffect.
        // LevelBasedValue.lookup takes the entry at index level - 1, so max health drops 40% at
        // each of levels 1–3 while attack damage rises 30%, 60% or 90%. A level beyond the list
        // would use the constant 0 fallback. Slot ANY means the modifiers count in any slot.
        register(context, EnchantedEnchants.RECKLESS, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.ARMOR_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(5, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.ANY))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, new EnchantmentAttributeEffect(Enchanted.loc("enchantment.reckless.health"), Attributes.MAX_HEALTH, LevelBasedValue.lookup(List.of(-0.4f, -0.4f, -0.4f), LevelBasedValue.constant(0)), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES, new EnchantmentAttributeEffect(Enchanted.loc("enchantment.reckless.damage"), Attributes.ATTACK_DAMAGE, LevelBasedValue.lookup(List.of(0.3f, 0.6f, 0.9f), LevelBasedValue.constant(0)), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL))
        );
        // Minimum costs of 15, 18 and 21 on chest armor.
        register(context, EnchantedEnchants.REGENERATION, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(15, 3), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.CHEST)));
        // Uses the MAINHAND slot group, unlike most bow entries, which use HAND.
        register(context, EnchantedEnchants.RICOCHET, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.MAINHAND)));
        // Leg armor from the plain tag rather than the leg-enchantable tag.
        register(context, EnchantedEnchants.RUSH, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.LEG_ARMOR), 3, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.LEGS)));
        register(context, EnchantedEnchants.RUSHDOWN, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SHARP_WEAPON_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // Single-level weapon entry with weight 2.
        register(context, EnchantedEnchants.SHARED_PAIN, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.WEAPON_ENCHANTABLE), 2, 1, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.SNOWBALL, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.CHEST)));
        // Items come from the mace-enchantable tag.
        register(context, EnchantedEnchants.STUNNING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.MACE_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(10, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // Joins the OVERCHARGE exclusivity group with spreadshot and overcharge.
        register(context, EnchantedEnchants.SUPERCHARGE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(5, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)).exclusiveWith(enchantments.getOrThrow(EnchantedEnchantmentTagsProvider.OVERCHARGE)));
        register(context, EnchantedEnchants.TEMPO_THEFT, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 3, 3, Enchantment.dynamicCost(15, 10), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.THRIVE_UNDER_PRESSURE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.CHEST_ARMOR_ENCHANTABLE), 2, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.CHEST)));
        register(context, EnchantedEnchants.THUNDERING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.SWORD_ENCHANTABLE), 1, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        // Uses the mod's melee-and-ranged tag, the same one telekinesis uses.
        register(context, EnchantedEnchants.WEAKENING, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(EnchantedItemTagsProvider.MELEE_AND_RANGED), 1, 3, Enchantment.dynamicCost(12, 6), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
        register(context, EnchantedEnchants.WILD_RAGE, Enchantment.enchantment(Enchantment.definition(items.getOrThrow(ItemTags.BOW_ENCHANTABLE), 4, 3, Enchantment.dynamicCost(15, 5), Enchantment.dynamicCost(45, 10), 4, EquipmentSlotGroup.HAND)));
    }

    /**
     * Builds an attribute effect whose modifier id is Enchanted.loc of "enchantment.", the key's
     * path, "." and the attribute's description id. A key with path p and an attribute with
     * description id d give enchantment.p.d. Because the id depends on both, two attributes on one
     * enchantment, or one attribute on two enchantments, get separate ids as long as their paths
     * and description ids differ, so their modifiers do not replace each other.
     */
    public static EnchantmentAttributeEffect getEffect(ResourceKey<Enchantment> enchantment, Holder<Attribute> attribute, LevelBasedValue amount, AttributeModifier.Operation operation) {
        // The id serves as a base, and the game adds the slot name to it for each equipped item,
        // so one id per enchantment and attribute is enough.
        return new EnchantmentAttributeEffect(Enchanted.loc("enchantment." + enchantment.location().getPath() + "." + attribute.value().getDescriptionId()), attribute, amount, operation);
    }

    /**
     * Builds the enchantment with its key's location, which the builder uses for its translatable
     * description, and registers it under that same key, so the name and the registry id always
     * match.
     */
    private static void register(BootstrapContext<Enchantment> context, ResourceKey<Enchantment> key, Enchantment.Builder builder) {
        context.register(key, builder.build(key.location()));
    }
}
