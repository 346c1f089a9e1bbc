/*
 * Registers the mod's mob effects under "enchanted" through one deferred register. Each effect is
 * a MobEffect with a category and a 0xRRGGBB particle colour. Some also carry attribute modifiers
 * that the game applies while the effect is active, scaled by amplifier + 1. Every modifier uses
 * ADD_MULTIPLIED_TOTAL, which multiplies the final attribute value by (1 + amount). Effects
 * without modifiers do nothing by themselves; other code checks for them, as
 * GuardingStrikeEnchant.modifyDamage does for GUARDING_STRIKE.
 */
package com.gallenor.enchanted.common.registry;

import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.goo_lib.common.registry.GLAttributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantedEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "enchanted");

    /**
     * At amplifier 0, draw speed ×1.01.
     */
    public static final DeferredHolder<MobEffect, MobEffect> ACCELERATE = MOB_EFFECTS.register("accelerate", () -> effect(MobEffectCategory.BENEFICIAL, 0xF2C744)
            .addAttributeModifier(GLAttributes.DRAW_SPEED, Enchanted.loc("effect.accelerate"), 0.01, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * At amplifier 0, attack speed ×1.1.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FRENZIED = MOB_EFFECTS.register("frenzied", () -> effect(MobEffectCategory.BENEFICIAL, 0xB02E26)
            .addAttributeModifier(Attributes.ATTACK_SPEED, Enchanted.loc("effect.frenzied"), 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * At amplifier 0, movement speed ×0.85. FrozenOverlayLayer also draws ice on entities that
     * have this effect.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FROZEN = MOB_EFFECTS.register("frozen", () -> effect(MobEffectCategory.HARMFUL, 0x8CD9F2)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Enchanted.loc("effect.frozen"), -0.15, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * Has no modifiers; the damage cut is computed from its amplifier in GuardingStrikeEnchant.
     */
    public static final DeferredHolder<MobEffect, MobEffect> GUARDING_STRIKE = MOB_EFFECTS.register("guarding_strike", () -> effect(MobEffectCategory.BENEFICIAL, 0xC9A227));
    public static final DeferredHolder<MobEffect, MobEffect> PAIN_CYCLE = MOB_EFFECTS.register("pain_cycle", () -> effect(MobEffectCategory.BENEFICIAL, 0x7A1F1F));
    /**
     * At amplifier 0, attack speed ×1.5.
     */
    public static final DeferredHolder<MobEffect, MobEffect> RAMPAGING = MOB_EFFECTS.register("rampaging", () -> effect(MobEffectCategory.BENEFICIAL, 0xE0662C)
            .addAttributeModifier(Attributes.ATTACK_SPEED, Enchanted.loc("effect.rampaging"), 0.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * At amplifier 0, movement speed ×1.1.
     */
    public static final DeferredHolder<MobEffect, MobEffect> RUSH = MOB_EFFECTS.register("rush", () -> effect(MobEffectCategory.BENEFICIAL, 0x7CAFC6)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Enchanted.loc("effect.rush"), 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * At amplifier 0, movement speed ×1.2, twice the boost of RUSH.
     */
    public static final DeferredHolder<MobEffect, MobEffect> RUSHDOWN = MOB_EFFECTS.register("rushdown", () -> effect(MobEffectCategory.BENEFICIAL, 0x4FA3D9)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Enchanted.loc("effect.rushdown"), 0.2, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * An amount of −1 multiplies movement and jump strength by 0, leaving the entity unable to
     * move. The two modifiers share one id but sit on different attributes.
     */
    public static final DeferredHolder<MobEffect, MobEffect> STUNNED = MOB_EFFECTS.register("stunned", () -> effect(MobEffectCategory.HARMFUL, 0xE8E06A)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Enchanted.loc("effect.stunned"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
            .addAttributeModifier(Attributes.JUMP_STRENGTH, Enchanted.loc("effect.stunned"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * At amplifier 0, movement speed ×1.05.
     */
    public static final DeferredHolder<MobEffect, MobEffect> TEMPO_THEFT = MOB_EFFECTS.register("tempo_theft", () -> effect(MobEffectCategory.BENEFICIAL, 0x9B6BD6)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Enchanted.loc("effect.tempo_theft"), 0.05, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
    /**
     * This and the three effects below have no modifiers, so any behaviour they have comes from
     * code that checks for them.
     */
    public static final DeferredHolder<MobEffect, MobEffect> THRIVE_UNDER_PRESSURE = MOB_EFFECTS.register("thrive_under_pressure", () -> effect(MobEffectCategory.BENEFICIAL, 0x5E8C3A));
    public static final DeferredHolder<MobEffect, MobEffect> WEAKENING = MOB_EFFECTS.register("weakening", () -> effect(MobEffectCategory.HARMFUL, 0x484D48));
    public static final DeferredHolder<MobEffect, MobEffect> WILD_RAGE = MOB_EFFECTS.register("wild_rage", () -> effect(MobEffectCategory.HARMFUL, 0xA12722));

    /**
     * The anonymous subclass is needed because MobEffect's constructor is protected.
     */
    private static MobEffect effect(MobEffectCategory category, int color) {
        return new MobEffect(category, color) {
        };
    }
}
