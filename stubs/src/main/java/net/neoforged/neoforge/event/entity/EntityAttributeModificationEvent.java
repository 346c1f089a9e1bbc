// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {

    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;

    private final List<EntityType<? extends LivingEntity>> entityTypes;

    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes) {
        this.entityAttributes = entityAttributes;
        this.entityTypes = List.copyOf(entityAttributes.keySet());
    }

    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute, double value) {
        builderFor(entityType).add(attribute, value);
    }

    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) {
        builderFor(entityType).add(attribute);
    }

    public List<EntityType<? extends LivingEntity>> getTypes() {
        return this.entityTypes;
    }

    private AttributeSupplier.Builder builderFor(EntityType<? extends LivingEntity> entityType) {
        AttributeSupplier.Builder builder = this.entityAttributes.get(entityType);
        if (builder == null) {
            throw new IllegalArgumentException("No attributes are known for entity type " + entityType);
        }
        return builder;
    }
}
