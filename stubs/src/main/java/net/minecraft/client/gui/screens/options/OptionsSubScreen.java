// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.screens.options.OptionsSubScreen: plain bookkeeping, no game logic.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {

    protected final Screen lastScreen;

    protected final Options options;

    public OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        this.lastScreen = lastScreen;
        this.options = options;
    }
}
