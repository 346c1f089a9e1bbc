// Stand-in for NeoForge 21.1's net.neoforged.neoforge.server.ServerLifecycleHooks: plain bookkeeping, no game logic.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;
    public static MinecraftServer getCurrentServer() { return currentServer; }
    public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
}
