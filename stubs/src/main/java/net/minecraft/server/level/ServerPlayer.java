// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerPlayer: plain bookkeeping, no game logic.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {

    public ServerGamePacketListenerImpl connection;

    public final MinecraftServer server;

    public final ServerPlayerGameMode gameMode;

    public final List<Message> receivedMessages = Collections.synchronizedList(new ArrayList<>());

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile, ClientInformation clientInformation) {
        super(level, new BlockPos(0, 0, 0), 0.0F, gameProfile);
        this.server = server;
        this.gameMode = new ServerPlayerGameMode(this);
        this.connection = new ServerGamePacketListenerImpl(server, this);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) this.level();
    }

    @Override
    public boolean isSpectator() {
        return this.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
    }

    @Override
    public boolean isCreative() {
        return this.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        this.receivedMessages.add(new Message(message, overlay));
    }

    public record Message(Component content, boolean overlay) {
    }
}
