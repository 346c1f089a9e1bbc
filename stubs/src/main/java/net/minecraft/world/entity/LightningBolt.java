// Stand-in for Minecraft 1.21.1's LightningBolt: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private ServerPlayer cause;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void setDamage(float damage) { }
    public void setCause(ServerPlayer cause) { this.cause = cause; }
    public ServerPlayer getCause() { return cause; }

    public void tick() {
        super.tick();
        if (tickCount > 2) {
            discard();
        }
    }
}
