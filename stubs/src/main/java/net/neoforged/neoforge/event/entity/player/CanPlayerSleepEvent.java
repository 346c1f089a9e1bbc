// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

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

    public void setProblem(@Nullable Player.BedSleepingProblem problem) {
        this.problem = problem;
    }
}
