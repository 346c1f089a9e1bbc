/*
 * Declares the library's attributes in a deferred register and gives each one to every living
 * entity type the modification event lists. Each constant comes from register as a RangedAttribute
 * with a default, a minimum and a maximum. The register must be attached to the mod event bus
 * before registration runs, and addToEntities must listen for EntityAttributeModificationEvent.
 * Without that second step, entities hold no instance of these attributes, and getAttribute
 * returns null for them.
 */
package com.gallenor.goo_lib.common.registry;

import com.gallenor.goo_lib.GooLib;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GLAttributes {

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, GooLib.MOD_ID);

    /**
     * These four share default 1 and range 0 to 1024; RangedAttribute clamps any computed value
     * into that range, so 2000 becomes 1024.
     */
    public static final DeferredHolder<Attribute, Attribute> ARROW_DAMAGE = register("arrow_damage", 1, 0, 1024);
    public static final DeferredHolder<Attribute, Attribute> ARROW_GRAVITY = register("arrow_gravity", 1, 0, 1024);
    public static final DeferredHolder<Attribute, Attribute> ARROW_VELOCITY = register("arrow_velocity", 1, 0, 1024);
    public static final DeferredHolder<Attribute, Attribute> DRAW_SPEED = register("draw_speed", 1, 0, 1024);
    /**
     * Default 0 with range 0 to 1, like WALL_CLIMBING and LAVA_MOVEMENT_EFFICIENCY below.
     */
    public static final DeferredHolder<Attribute, Attribute> LIFESTEAL = register("lifesteal", 0, 0, 1);
    public static final DeferredHolder<Attribute, Attribute> XP_GAIN = register("xp_gain", 1, 0, 1024);
    public static final DeferredHolder<Attribute, Attribute> WALL_CLIMBING = register("wall_climbing", 0, 0, 1);
    /**
     * The friction and air drag modifiers are signed, default 0 within -1 to 1.
     */
    public static final DeferredHolder<Attribute, Attribute> FRICTION_MODIFIER = register("friction_modifier", 0, -1, 1);
    public static final DeferredHolder<Attribute, Attribute> AIR_DRAG_MODIFIER = register("air_drag_modifier", 0, -1, 1);
    public static final DeferredHolder<Attribute, Attribute> CLIMBING_SPEED_MODIFIER = register("climbing_speed_modifier", 1, 0, 1024);
    /**
     * Spans -1024 to 1024 around a default of 0.
     */
    public static final DeferredHolder<Attribute, Attribute> VILLAGER_REPUTATION = register("villager_reputation", 0, -1024, 1024);
    public static final DeferredHolder<Attribute, Attribute> LAVA_MOVEMENT_EFFICIENCY = register("lava_movement_efficiency", 0, 0, 1);

    // Description ids are lower case with no ':' so that they can be part of a resource location
    private static DeferredHolder<Attribute, Attribute> register(String name, double base, double min, double max) {
        // The supplier runs when registration fires, not here; for example, name xp_gain gives the
        // description id attribute.goo_lib.xp_gain and the registry name goo_lib:xp_gain.
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute." + GooLib.MOD_ID + "." + name, base, min, max));
    }

    public static void addToEntities(EntityAttributeModificationEvent event) {
        // Every listed entity type gets every entry of the register, the twelve declared here
        // included.
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            for (DeferredHolder<Attribute, ? extends Attribute> attribute : ATTRIBUTES.getEntries()) {
                // Adding with only the holder gives the attribute its default value as the
                // entity's base.
                event.add(type, attribute);
            }
        }
    }
}
