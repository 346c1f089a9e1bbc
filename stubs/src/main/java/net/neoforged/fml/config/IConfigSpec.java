// Stand-in for NeoForge 21.1's net.neoforged.fml.config.IConfigSpec: plain bookkeeping, no game logic.
package net.neoforged.fml.config;

public interface IConfigSpec {
    /** True when the spec defines no entries (FML then writes no config file for it). */
    boolean isEmpty();
}
