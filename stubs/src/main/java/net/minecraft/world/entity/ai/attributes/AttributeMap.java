// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeMap: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;
import org.jetbrains.annotations.Nullable;

public class AttributeMap {

    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();

    private final Set<AttributeInstance> attributesToUpdate = new LinkedHashSet<>();

    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    private void onAttributeModified(AttributeInstance instance) {
        this.attributesToUpdate.add(instance);
    }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) {
            instance = this.supplier.createInstance(this::onAttributeModified, attribute);
            if (instance != null) {
                this.attributes.put(attribute, instance);
            }
        }
        return instance;
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return this.attributes.get(attribute) != null || this.supplier.hasAttribute(attribute);
    }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = this.getInstance(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        }
        return instance.getValue();
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        AttributeInstance instance = this.getInstance(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        }
        return instance.getBaseValue();
    }
}
