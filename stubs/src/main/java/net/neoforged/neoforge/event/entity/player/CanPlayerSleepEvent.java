// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class CanPlayerSleepEvent extends PlayerEvent {
    private Player.BedSleepingProblem problem;
    /**
     * No bed position, unlike NeoForge's event.
     */
    public CanPlayerSleepEvent(ServerPlayer player, Player.BedSleepingProblem problem) {
        super(player);
        this.problem = problem;
    }
    public Player.BedSleepingProblem getProblem() { return this.problem; }
    public void setProblem(Player.BedSleepingProblem problem) { this.problem = problem; }
}
