// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/** Posted when a player tries to sleep; a non-null problem stops the sleep. */
public class CanPlayerSleepEvent extends PlayerEvent {
    private final ServerPlayer serverPlayer;
    private final BlockPos pos;
    @Nullable
    private final Player.BedSleepingProblem vanillaProblem;
    @Nullable
    private Player.BedSleepingProblem problem;

    public CanPlayerSleepEvent(ServerPlayer player, BlockPos pos, @Nullable Player.BedSleepingProblem problem) {
        super(player);
        this.serverPlayer = player;
        this.pos = pos;
        this.vanillaProblem = problem;
        this.problem = problem;
    }

    @Override
    public ServerPlayer getEntity() {
        return this.serverPlayer;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    @Nullable
    public Player.BedSleepingProblem getProblem() {
        return this.problem;
    }

    public void setProblem(@Nullable Player.BedSleepingProblem problem) {
        this.problem = problem;
    }

    @Nullable
    public Player.BedSleepingProblem getVanillaProblem() {
        return this.vanillaProblem;
    }
}
