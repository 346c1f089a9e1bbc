// Stand-in for NeoForge 21.1's ConfigurationScreen: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    /**
     * Both arguments are ignored; NeoForge builds the screen from the mod's configs.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { }
}
