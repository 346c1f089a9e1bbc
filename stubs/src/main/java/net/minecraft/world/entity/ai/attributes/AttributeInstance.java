// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {

    private final Holder<Attribute> attribute;

    private final Map<ResourceLocation, AttributeModifier> modifierById = new LinkedHashMap<>();

    private final Map<ResourceLocation, AttributeModifier> permanentModifiers = new LinkedHashMap<>();

    private double baseValue;

    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Holder<Attribute> attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.value().getDefaultValue();
    }

    public Holder<Attribute> getAttribute() {
        return this.attribute;
    }

    public double getBaseValue() {
        return this.baseValue;
    }

    public void setBaseValue(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.onDirty.accept(this);
        }
    }

    public Set<AttributeModifier> getModifiers() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.modifierById.values()));
    }

    public void addTransientModifier(AttributeModifier modifier) {
        if (this.modifierById.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.onDirty.accept(this);
    }

    public void addPermanentModifier(AttributeModifier modifier) {
        this.addTransientModifier(modifier);
        this.permanentModifiers.put(modifier.id(), modifier);
    }

    public void removeModifier(AttributeModifier modifier) {
        this.removeModifier(modifier.id());
    }

    public boolean removeModifier(ResourceLocation id) {
        AttributeModifier removed = this.modifierById.remove(id);
        this.permanentModifiers.remove(id);
        if (removed == null) {
            return false;
        }
        this.onDirty.accept(this);
        return true;
    }

    public double getValue() {
        double base = this.getBaseValue();
        for (AttributeModifier modifier : this.modifierById.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) {
                base += modifier.amount();
            }
        }
        double total = base;
        for (AttributeModifier modifier : this.modifierById.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) {
                total += base * modifier.amount();
            }
        }
        for (AttributeModifier modifier : this.modifierById.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) {
                total *= 1.0 + modifier.amount();
            }
        }
        return this.attribute.value().sanitizeValue(total);
    }

    public void replaceFrom(AttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifierById.clear();
        this.modifierById.putAll(other.modifierById);
        this.permanentModifiers.clear();
        this.permanentModifiers.putAll(other.permanentModifiers);
        this.onDirty.accept(this);
    }
}
