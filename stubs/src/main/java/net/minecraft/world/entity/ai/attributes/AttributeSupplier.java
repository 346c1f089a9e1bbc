// Stand-in for Minecraft 1.21.1's AttributeSupplier: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    final Map<Holder<Attribute>, Double> values = new HashMap<>();

    public static class Builder {
        private final AttributeSupplier supplier = new AttributeSupplier();

        public Builder add(Holder<Attribute> attribute) {
            supplier.values.put(attribute, attribute.value().getDefaultValue());
            return this;
        }

        /**
         * Later calls to add still change this same supplier. Vanilla's build freezes the builder
         * and hands out a fixed copy.
         */
        public AttributeSupplier build() { return supplier; }
    }
}
