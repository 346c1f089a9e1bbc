// Stand-in for NeoForge 21.1's net.neoforged.api.distmarker.OnlyIn: plain bookkeeping, no game logic.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
