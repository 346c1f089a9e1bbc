// Stand-in for NeoForge 21.1's net.neoforged.api.distmarker.Dist: plain bookkeeping, no game logic.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
