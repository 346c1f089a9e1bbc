// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.ArrowLooseEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Charge is final, and level and hasAmmo are dropped, while NeoForge's event offers setCharge,
 * getLevel and hasAmmo.
 */
public class ArrowLooseEvent extends PlayerEvent implements ICancellableEvent {
    private final ItemStack bow;
    private final int charge;
    public ArrowLooseEvent(Player player, ItemStack bow, Level level, int charge, boolean hasAmmo) {
        super(player);
        this.bow = bow;
        this.charge = charge;
    }
    public ItemStack getBow() { return this.bow; }
    public int getCharge() { return this.charge; }
}
