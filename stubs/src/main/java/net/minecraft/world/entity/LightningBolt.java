// Stand-in for Minecraft 1.21.1's LightningBolt: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
    private ServerPlayer cause;
    private float damage = 5.0F;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void setDamage(float damage) { this.damage = damage; }
    public void setCause(ServerPlayer cause) { this.cause = cause; }
    public ServerPlayer getCause() { return cause; }

    // On the server the bolt strikes once what stands around it (3 blocks out, 6 more upward), unless the event is cancelled
    public void tick() {
        super.tick();
        if (tickCount == 1 && !level().isClientSide()) {
            for (Entity entity : level().getEntities(this, new AABB(getX() - 3.0, getY() - 3.0, getZ() - 3.0, getX() + 3.0, getY() + 9.0, getZ() + 3.0), Entity::isAlive)) {
                if (!NeoForge.EVENT_BUS.post(new EntityStruckByLightningEvent(entity, this)).isCanceled()) {
                    // Only damage is dealt; the game's thunderHit also sets the entity on fire.
                    entity.hurt(damageSources().lightningBolt(), damage);
                }
            }
        }
        if (tickCount > 2) {
            discard();
        }
    }
}
