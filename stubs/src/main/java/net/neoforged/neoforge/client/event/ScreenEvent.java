// Stand-in for NeoForge 21.1's ScreenEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {
    public abstract static class MouseInput extends ScreenEvent {
    }

    public abstract static class MouseButtonPressed extends MouseInput {
        public static class Pre extends MouseButtonPressed implements ICancellableEvent {
        }
    }
}
