// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.LightningBolt: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class LightningBolt extends Entity {

    private int life = 2;

    @Nullable
    private ServerPlayer cause;

    private float damage = 5.0F;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setCause(@Nullable ServerPlayer cause) {
        this.cause = cause;
    }

    @Nullable
    public ServerPlayer getCause() {
        return this.cause;
    }

    @Override
    public void tick() {
        super.tick();
        this.life--;
        if (this.life < 0) {
            this.discard();
        }
    }
}
