// Stand-in for Minecraft 1.21.1's Position: plain bookkeeping, no game logic.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
