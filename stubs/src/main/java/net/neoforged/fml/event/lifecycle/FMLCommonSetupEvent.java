// Stand-in for NeoForge 21.1's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent: plain bookkeeping, no game logic.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.fml.ModContainer;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {

    public FMLCommonSetupEvent(ModContainer container) {
        super(container);
    }
}
