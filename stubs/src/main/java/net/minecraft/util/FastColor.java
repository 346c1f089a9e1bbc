// Stand-in for Minecraft 1.21.1's net.minecraft.util.FastColor: plain bookkeeping, no game logic.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
        public static int color(int alpha, int rgb) { return alpha << 24 | rgb & 0xFFFFFF; }
        public static int opaque(int color) { return color | 0xFF000000; }
    }
}
