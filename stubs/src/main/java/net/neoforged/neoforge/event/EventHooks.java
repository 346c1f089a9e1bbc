// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.EventHooks: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;

public class EventHooks {
    public static int onArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo) {
        ArrowLooseEvent event = NeoForge.EVENT_BUS.post(new ArrowLooseEvent(player, stack, level, charge, hasAmmo));
        return event.isCanceled() ? -1 : event.getCharge();
    }

    public static EntityTeleportEvent.EnderEntity onEnderTeleport(LivingEntity entity, double targetX, double targetY, double targetZ) {
        return NeoForge.EVENT_BUS.post(new EntityTeleportEvent.EnderEntity(entity, targetX, targetY, targetZ));
    }
}
