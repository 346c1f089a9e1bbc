// Stand-in for NeoForge 21.1's net.neoforged.fml.event.IModBusEvent: plain bookkeeping, no game logic.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
