// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayer: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {

    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile, ClientInformation clientInformation) {
        // Spawns at BlockPos.ZERO facing 0 and drops server and clientInformation, where the game
        // uses the level's shared spawn.
        super(level, BlockPos.ZERO, 0.0F, gameProfile);
    }

    public ServerLevel serverLevel() { return (ServerLevel) this.level(); }
}
