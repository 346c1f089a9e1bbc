// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.PlayerContainerEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerContainerEvent extends PlayerEvent {
    protected PlayerContainerEvent(Player player) { super(player); }
    public static class Open extends PlayerContainerEvent {
        /**
         * No container menu, unlike NeoForge's Open event.
         */
        public Open(Player player) { super(player); }
    }
}
