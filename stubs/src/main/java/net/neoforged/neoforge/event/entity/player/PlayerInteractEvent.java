// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.player.PlayerInteractEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * RightClickBlock keeps no hit result and LeftClickBlock no face or action, unlike NeoForge's
 * events.
 */
public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private final BlockPos pos;
    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
        super(player);
        this.hand = hand;
        this.pos = pos;
    }
    public InteractionHand getHand() { return this.hand; }
    public ItemStack getItemStack() { return getEntity().getItemInHand(this.hand); }
    public BlockPos getPos() { return this.pos; }
    public Level getLevel() { return getEntity().level(); }
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand, pos); }
    }
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        public LeftClickBlock(Player player, BlockPos pos) { super(player, InteractionHand.MAIN_HAND, pos); }
    }
}
