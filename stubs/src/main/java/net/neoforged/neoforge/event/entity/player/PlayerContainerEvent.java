// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.PlayerContainerEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class PlayerContainerEvent extends PlayerEvent {

    private final AbstractContainerMenu container;

    protected PlayerContainerEvent(Player player, AbstractContainerMenu container) {
        super(player);
        this.container = container;
    }

    public static class Open extends PlayerContainerEvent {

        public Open(Player player, AbstractContainerMenu container) {
            super(player, container);
        }
    }
}
