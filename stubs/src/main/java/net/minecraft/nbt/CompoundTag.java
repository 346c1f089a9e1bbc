// Stand-in for Minecraft 1.21.1's net.minecraft.nbt.CompoundTag: plain bookkeeping, no game logic.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putBoolean(String key, boolean value) { this.values.put(key, value); }
}
