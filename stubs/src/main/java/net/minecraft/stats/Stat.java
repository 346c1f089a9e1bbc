// Stand-in for Minecraft 1.21.1's net.minecraft.stats.Stat: plain bookkeeping, no game logic.
package net.minecraft.stats;

public class Stat<T> {

    private final StatType<T> type;

    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> getType() {
        return this.type;
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "Stat{type=" + this.type.getRegistry().key().location() + ", value=" + this.value + "}";
    }
}
