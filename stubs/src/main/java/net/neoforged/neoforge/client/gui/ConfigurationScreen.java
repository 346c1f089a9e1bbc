// Stand-in for NeoForge 21.1's net.neoforged.neoforge.client.gui.ConfigurationScreen: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends OptionsSubScreen {

    protected final ModContainer mod;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(parent, Minecraft.getInstance() == null ? null : Minecraft.getInstance().options, Component.translatable("neoforge.configuration.uitext.title"));
        this.mod = mod;
    }

    public Screen getParent() {
        return this.lastScreen;
    }
}
