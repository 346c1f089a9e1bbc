// Stand-in for Mojang's com.mojang.serialization.Lifecycle (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

public class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();

    public static Lifecycle stable() { return STABLE; }
}
