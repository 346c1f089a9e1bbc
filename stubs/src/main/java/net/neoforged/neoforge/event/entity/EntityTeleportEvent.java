// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityTeleportEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * The target coordinates are dropped, while NeoForge's event stores them with getters and setters.
 */
public class EntityTeleportEvent extends EntityEvent implements ICancellableEvent {
    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) { super(entity); }
    public static class EnderEntity extends EntityTeleportEvent {
        public EnderEntity(LivingEntity entity, double targetX, double targetY, double targetZ) { super(entity, targetX, targetY, targetZ); }
        public LivingEntity getEntityLiving() { return (LivingEntity) getEntity(); }
    }
}
