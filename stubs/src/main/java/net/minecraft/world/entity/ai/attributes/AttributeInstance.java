// Stand-in for Minecraft 1.21.1's AttributeInstance: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
    private double baseValue;

    AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Holder<Attribute> getAttribute() { return attribute; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    /**
     * A modifier with an id that is already present silently replaces the old one. Vanilla throws
     * IllegalArgumentException in that case.
     */
    public void addPermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

    public double getValue() {
        double add = 0.0, base = 1.0, total = 1.0;
        for (AttributeModifier modifier : modifiers.values()) {
            switch (modifier.operation()) {
                case ADD_VALUE -> add += modifier.amount();
                case ADD_MULTIPLIED_BASE -> base += modifier.amount();
                case ADD_MULTIPLIED_TOTAL -> total *= 1.0 + modifier.amount();
            }
        }
        return attribute.value().sanitizeValue((baseValue + add) * base * total);
    }
}
