// Stand-in for Minecraft 1.21.1's DefaultAttributes: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> BUILDERS = new HashMap<>();

    /**
     * Vanilla looks up each type's own supplier. Here every type gets every attribute at its
     * default value, so a zombie's ATTACK_DAMAGE is 2 rather than vanilla's 3.
     */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return BUILDERS.computeIfAbsent(type, key -> {
            AttributeSupplier.Builder builder = new AttributeSupplier.Builder();
            Attributes.ALL.forEach(builder::add);
            return builder;
        }).build();
    }

    // A static field, like vanilla's SUPPLIERS: loading this class registers every entity type first
    private static final List<EntityType<?>> NO_SUPPLIER = List.of(EntityType.AREA_EFFECT_CLOUD, EntityType.ARROW, EntityType.ITEM, EntityType.LIGHTNING_BOLT, EntityType.SNOWBALL, EntityType.TNT, EntityType.WIND_CHARGE);

    public static boolean hasSupplier(EntityType<?> type) {
        return !NO_SUPPLIER.contains(type);
    }

    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> createModificationBuilders() {
        BuiltInRegistries.ENTITY_TYPE.stream().filter(DefaultAttributes::hasSupplier).forEach(type -> getSupplier((EntityType<? extends LivingEntity>) type));
        return BUILDERS;
    }

    public static void addModifications(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modifications) {
        BUILDERS.putAll(modifications);
    }
}
