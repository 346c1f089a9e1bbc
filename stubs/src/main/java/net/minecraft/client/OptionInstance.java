// Stand-in for Minecraft 1.21.1's net.minecraft.client.OptionInstance: plain bookkeeping, no game logic.
package net.minecraft.client;

import java.util.Objects;

public final class OptionInstance<T> {

    private final String caption;

    private final T initialValue;

    T value;

    public OptionInstance(String caption, T initialValue) {
        this.caption = caption;
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public T get() {
        return this.value;
    }

    public void set(T value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public String toString() {
        return this.caption + "=" + this.value + " (default " + this.initialValue + ")";
    }
}
