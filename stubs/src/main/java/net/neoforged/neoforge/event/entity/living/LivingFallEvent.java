// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.LivingFallEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingFallEvent extends LivingEvent implements ICancellableEvent {
    /**
     * Distance and multiplier are dropped; NeoForge's event exposes them and lets handlers change
     * them.
     */
    public LivingFallEvent(LivingEntity entity, float distance, float damageMultiplier) { super(entity); }
}
