// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import org.jetbrains.annotations.Nullable;

public class AttributeSupplier {

    private final Map<Holder<Attribute>, AttributeInstance> instances;

    AttributeSupplier(Map<Holder<Attribute>, AttributeInstance> instances) {
        this.instances = instances;
    }

    private AttributeInstance getAttributeInstance(Holder<Attribute> attribute) {
        AttributeInstance instance = this.instances.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        }
        return instance;
    }

    public double getValue(Holder<Attribute> attribute) {
        return this.getAttributeInstance(attribute).getValue();
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        return this.getAttributeInstance(attribute).getBaseValue();
    }

    @Nullable
    public AttributeInstance createInstance(Consumer<AttributeInstance> onDirty, Holder<Attribute> attribute) {
        AttributeInstance template = this.instances.get(attribute);
        if (template == null) {
            return null;
        }
        AttributeInstance instance = new AttributeInstance(attribute, onDirty);
        instance.replaceFrom(template);
        return instance;
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return this.instances.containsKey(attribute);
    }

    public Map<Holder<Attribute>, AttributeInstance> instances() {
        return Collections.unmodifiableMap(this.instances);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final Map<Holder<Attribute>, AttributeInstance> builder = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder(AttributeSupplier supplier) {
            supplier.instances.forEach((attribute, instance) -> this.create(attribute).replaceFrom(instance));
        }

        private AttributeInstance create(Holder<Attribute> attribute) {
            AttributeInstance instance = new AttributeInstance(attribute, changed -> {
            });
            this.builder.put(attribute, instance);
            return instance;
        }

        public Builder add(Holder<Attribute> attribute) {
            this.create(attribute);
            return this;
        }

        public Builder add(Holder<Attribute> attribute, double baseValue) {
            this.create(attribute).setBaseValue(baseValue);
            return this;
        }

        public void combine(Builder other) {
            this.builder.putAll(other.builder);
        }

        public boolean hasAttribute(Holder<Attribute> attribute) {
            return this.builder.containsKey(attribute);
        }

        public AttributeSupplier build() {
            return new AttributeSupplier(new LinkedHashMap<>(this.builder));
        }
    }
}
