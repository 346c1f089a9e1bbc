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

/**
 * add looks up an existing builder, so a type missing from the map throws here, whereas NeoForge
 * creates a builder for it.
 */
public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;
    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes) { this.entityAttributes = entityAttributes; }
    public void add(EntityType<? extends LivingEntity> entityType, Holder<Attribute> attribute) { this.entityAttributes.get(entityType).add(attribute); }
    public List<EntityType<? extends LivingEntity>> getTypes() { return List.copyOf(this.entityAttributes.keySet()); }
}
