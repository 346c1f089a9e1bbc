// Stand-in for Minecraft 1.21.1's FogRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

public class FogRenderer {
    public enum FogMode {
        FOG_SKY, FOG_TERRAIN
    }
}
