// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityTeleportEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityTeleportEvent extends EntityEvent implements ICancellableEvent {

    protected double targetX;

    protected double targetY;

    protected double targetZ;

    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public static class EnderEntity extends EntityTeleportEvent {

        private final LivingEntity entityLiving;

        public EnderEntity(LivingEntity entity, double targetX, double targetY, double targetZ) {
            super(entity, targetX, targetY, targetZ);
            this.entityLiving = entity;
        }

        public LivingEntity getEntityLiving() {
            return this.entityLiving;
        }
    }
}
