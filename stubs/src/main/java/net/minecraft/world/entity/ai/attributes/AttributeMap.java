// Stand-in for Minecraft 1.21.1's AttributeMap: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(attribute, base)));
    }

    public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.get(attribute); }
}
