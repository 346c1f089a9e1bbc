// Stand-in for NeoForge 21.1's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent: plain bookkeeping, no game logic.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    /**
     * The container is dropped, and there is no enqueueWork as in NeoForge.
     */
    public FMLCommonSetupEvent(ModContainer container) {
    }
}
