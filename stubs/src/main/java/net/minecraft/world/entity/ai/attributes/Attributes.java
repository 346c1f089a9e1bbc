// Stand-in for Minecraft 1.21.1's Attributes: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a subset of vanilla's attributes is registered; armour, for one, is not. Every attribute is
 * also added to ALL, so each entity type's supplier gets all of them.
 */
public class Attributes {
    static final List<Holder<Attribute>> ALL = new ArrayList<>();
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2, 0, 2048),
        ATTACK_SPEED = register("generic.attack_speed", 4, 0, 1024), BLOCK_BREAK_SPEED = register("player.block_break_speed", 1, 0, 1024),
        BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5, 0, 64),
        ENTITY_INTERACTION_RANGE = register("player.entity_interaction_range", 3, 0, 64),
        FALL_DAMAGE_MULTIPLIER = register("generic.fall_damage_multiplier", 1, 0, 100), FOLLOW_RANGE = register("generic.follow_range", 32, 0, 2048),
        GRAVITY = register("generic.gravity", 0.08, -1, 1), JUMP_STRENGTH = register("generic.jump_strength", 0.42, 0, 32),
        KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0, 0, 1), LUCK = register("generic.luck", 0, -1024, 1024),
        MAX_HEALTH = register("generic.max_health", 20, 1, 1024), MOVEMENT_SPEED = register("generic.movement_speed", 0.7, 0, 1024),
        SAFE_FALL_DISTANCE = register("generic.safe_fall_distance", 3, -1024, 1024), SCALE = register("generic.scale", 1, 0.0625, 16),
        STEP_HEIGHT = register("generic.step_height", 0.6, 0, 10);

    private static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
        ALL.add(Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name), new RangedAttribute("attribute.name." + name, defaultValue, min, max)));
        return ALL.getLast();
    }
}
