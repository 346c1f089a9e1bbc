// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.EntityJoinLevelEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityJoinLevelEvent extends EntityEvent implements ICancellableEvent {
    /**
     * Level is dropped; NeoForge's event keeps it for getLevel.
     */
    public EntityJoinLevelEvent(Entity entity, Level level) { super(entity); }
}
