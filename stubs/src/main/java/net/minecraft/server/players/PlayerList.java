// Stand-in for Minecraft 1.21.1's net.minecraft.server.players.PlayerList: plain bookkeeping, no game logic.
package net.minecraft.server.players;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {

    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Builds a new unmodifiable list from every level's players on each call, where the game
     * returns the list of joined players that it stores.
     */
    public List<ServerPlayer> getPlayers() { return this.server.getAllLevels().stream().flatMap(level -> level.players().stream()).toList(); }
}
