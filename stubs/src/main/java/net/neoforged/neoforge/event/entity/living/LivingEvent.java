// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.LivingEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public abstract class LivingEvent extends EntityEvent {
    protected LivingEvent(LivingEntity entity) { super(entity); }
    public LivingEntity getEntity() { return (LivingEntity) super.getEntity(); }
}
