// Stand-in for Minecraft 1.21.1's PlayerSkin: plain bookkeeping, no game logic.
package net.minecraft.client.resources;

public record PlayerSkin(PlayerSkin.Model model) {
    public enum Model {
        SLIM, WIDE
    }
}
