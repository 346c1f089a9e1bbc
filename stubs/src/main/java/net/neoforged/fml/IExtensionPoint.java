// Stand-in for NeoForge 21.1's net.neoforged.fml.IExtensionPoint: plain bookkeeping, no game logic.
package net.neoforged.fml;

public interface IExtensionPoint {
}
