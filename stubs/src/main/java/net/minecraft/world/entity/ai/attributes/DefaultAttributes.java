// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.DefaultAttributes: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {

    private static final Map<EntityType<?>, AttributeSupplier.Builder> EXTRA = new LinkedHashMap<>();

    private static final Map<EntityType<?>, AttributeSupplier> CACHE = new LinkedHashMap<>();

    public static synchronized AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return CACHE.computeIfAbsent(type, DefaultAttributes::create);
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return type.getCategory() != net.minecraft.world.entity.MobCategory.MISC || type == EntityType.PLAYER;
    }

    public static synchronized void addModifications(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modifications) {
        modifications.forEach((type, builder) -> EXTRA.computeIfAbsent(type, t -> new AttributeSupplier.Builder()).combine(builder));
        CACHE.clear();
    }

    @SuppressWarnings("unchecked")
    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> createModificationBuilders() {
        Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new LinkedHashMap<>();
        BuiltInRegistries.ENTITY_TYPE.stream().filter(DefaultAttributes::hasSupplier).forEach(type -> {
            EntityType<? extends LivingEntity> living = (EntityType<? extends LivingEntity>) type;
            builders.put(living, new AttributeSupplier.Builder(getSupplier(living)));
        });
        return builders;
    }

    private static AttributeSupplier create(EntityType<?> type) {
        AttributeSupplier.Builder builder = AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY).add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.FALL_DAMAGE_MULTIPLIER).add(Attributes.JUMP_STRENGTH).add(Attributes.ATTACK_DAMAGE).add(Attributes.ATTACK_SPEED).add(Attributes.ATTACK_KNOCKBACK).add(Attributes.FOLLOW_RANGE).add(Attributes.LUCK).add(Attributes.BLOCK_BREAK_SPEED).add(Attributes.BLOCK_INTERACTION_RANGE).add(Attributes.ENTITY_INTERACTION_RANGE);
        if (type == EntityType.PLAYER) {
            builder.add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
        } else if (type == EntityType.ZOMBIE) {
            builder.add(Attributes.FOLLOW_RANGE, 35.0).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.ATTACK_DAMAGE, 3.0).add(Attributes.ARMOR, 2.0);
        } else if (type == EntityType.SKELETON || type == EntityType.WITHER_SKELETON || type == EntityType.CREEPER) {
            builder.add(Attributes.MOVEMENT_SPEED, 0.25);
        } else if (type == EntityType.ENDERMAN) {
            builder.add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ATTACK_DAMAGE, 7.0).add(Attributes.FOLLOW_RANGE, 64.0);
        } else if (type == EntityType.BLAZE) {
            builder.add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.MOVEMENT_SPEED, 0.23).add(Attributes.FOLLOW_RANGE, 48.0);
        } else if (type == EntityType.PIGLIN) {
            builder.add(Attributes.MAX_HEALTH, 16.0).add(Attributes.MOVEMENT_SPEED, 0.35).add(Attributes.ATTACK_DAMAGE, 5.0);
        } else if (type == EntityType.ENDER_DRAGON) {
            builder.add(Attributes.MAX_HEALTH, 200.0);
        }
        AttributeSupplier.Builder extra = EXTRA.get(type);
        if (extra != null) {
            builder.combine(extra);
        }
        return builder.build();
    }
}
