/*
 * Forwards block interaction, trampling, breaking and drop events to the enchantment helpers,
 * doing no game logic itself. Helpers that can cancel an event are given its current cancel flag,
 * and their return value replaces that flag. In the drop handler the steps run in a fixed order
 * over one drops list, so later steps act on what earlier ones left.
 */
package com.gallenor.enchanted.common.event;

import com.gallenor.enchanted.common.enchants.BlastingEnchant;
import com.gallenor.enchanted.common.enchants.CarelessnessCurse;
import com.gallenor.enchanted.common.enchants.GreenThumbEnchant;
import com.gallenor.enchanted.common.enchants.HarvestingEnchant;
import com.gallenor.enchanted.common.enchants.MagneticEnchant;
import com.gallenor.enchanted.common.enchants.MomentumEnchant;
import com.gallenor.enchanted.common.enchants.SilkStepEnchant;
import com.gallenor.enchanted.common.enchants.SmeltingTouchEnchant;
import com.gallenor.enchanted.common.enchants.SpawnerTouch;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "enchanted")
public class BlockEvents {

    /**
     * A left click on a block resets the momentum combo that onBlockBreak adds to on each break.
     */
    @SubscribeEvent
    public static void onBlockLeftClick(PlayerInteractEvent.LeftClickBlock event) {
        MomentumEnchant.resetCombo(event);
    }

    @SubscribeEvent
    public static void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        // Both helpers run on every right click on a block, in this order, and only green thumb
        // also receives the hand that was used.
        HarvestingEnchant.proc(event.getEntity(), event.getLevel(), event.getPos(), event.getItemStack());
        GreenThumbEnchant.proc(event.getEntity(), event.getLevel(), event.getPos(), event.getItemStack(), event.getHand());
    }

    @SubscribeEvent
    public static void onTrample(BlockEvent.FarmlandTrampleEvent event) {
        // The flag is always overwritten with the helper's result, so the helper decides whether a
        // cancellation by an earlier listener stands.
        event.setCanceled(SilkStepEnchant.cancelTrample(event.getEntity(), event.isCanceled()));
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        MomentumEnchant.addCombo(event);
        BlastingEnchant.proc(event.getPlayer(), event.getPos());
        // Momentum and blasting run before the spawner check, so they are called even when that
        // check ends up cancelling the break.
        event.setCanceled(SpawnerTouch.proc(event.getPlayer(), event.getState(), event.isCanceled()));
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        Level level = event.getLevel();
        Entity breaker = event.getBreaker();
        ItemStack tool = event.getTool();
        List<ItemEntity> drops = event.getDrops();

        // Smelting touch and carelessness receive the same list object, in this order; the spawner
        // drop and magnetic teleport come after, and experience is adjusted last.
        SmeltingTouchEnchant.modifyBlockDrops(level, breaker, tool, drops);
        CarelessnessCurse.modifyBlockDrops(level, breaker, tool, drops);
        SpawnerTouch.dropSpawner(event);
        MagneticEnchant.teleportDrops(event);
        SpawnerTouch.modifyExperience(event);
    }
}
