// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.screens.Screen: plain bookkeeping, no game logic.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** A screen without widgets or drawing; subclasses (or tests) override the input methods. */
public abstract class Screen {
    protected final Component title;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return this.title;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return false;
    }

    public void onClose() {
    }
}
