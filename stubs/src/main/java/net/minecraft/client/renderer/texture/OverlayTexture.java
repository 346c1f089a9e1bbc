// Stand-in for Minecraft 1.21.1's OverlayTexture: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
