// Stand-in for NeoForge 21.1's net.neoforged.fml.config.IConfigSpec: plain bookkeeping, no game logic.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
