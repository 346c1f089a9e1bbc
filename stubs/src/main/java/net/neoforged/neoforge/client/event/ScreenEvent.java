// Stand-in for NeoForge 21.1's net.neoforged.neoforge.client.event.ScreenEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.event;

import java.util.Objects;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {

    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = Objects.requireNonNull(screen);
    }

    public abstract static class MouseInput extends ScreenEvent {

        private final double mouseX;

        private final double mouseY;

        protected MouseInput(Screen screen, double mouseX, double mouseY) {
            super(screen);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }
    }

    public abstract static class MouseButtonPressed extends MouseInput {

        private final int button;

        public MouseButtonPressed(Screen screen, double mouseX, double mouseY, int button) {
            super(screen, mouseX, mouseY);
            this.button = button;
        }

        public static class Pre extends MouseButtonPressed implements ICancellableEvent {

            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }
}
