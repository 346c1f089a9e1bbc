// Stand-in for Mojang's com.mojang.serialization.Lifecycle (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

public class Lifecycle {

    private static final Lifecycle STABLE = new Lifecycle("stable");

    private static final Lifecycle EXPERIMENTAL = new Lifecycle("experimental");

    private final String name;

    private Lifecycle(String name) {
        this.name = name;
    }

    public static Lifecycle stable() {
        return STABLE;
    }

    public static Lifecycle experimental() {
        return EXPERIMENTAL;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
