// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class FinalizeSpawnEvent extends EntityEvent implements ICancellableEvent {
    /**
     * Takes only the mob; NeoForge's event also carries level, position and spawn type.
     */
    public FinalizeSpawnEvent(Mob entity) { super(entity); }
}
