// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.IntegerProperty: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class IntegerProperty extends Property<Integer> {

    private final List<Integer> values;

    private final int min;

    private final int max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        }
        this.min = min;
        this.max = max;
        List<Integer> all = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            all.add(value);
        }
        this.values = Collections.unmodifiableList(all);
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> getPossibleValues() {
        return this.values;
    }

    @Override
    public String getName(Integer value) {
        return value.toString();
    }
}
