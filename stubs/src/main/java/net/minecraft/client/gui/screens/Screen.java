// Stand-in for Minecraft 1.21.1's Screen: plain bookkeeping, no game logic.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
