// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.TamableAnimal: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends PathfinderMob implements OwnableEntity {

    @Nullable
    private UUID ownerUUID;

    @Nullable
    private LivingEntity ownerCache;

    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() {
        return this.tame;
    }

    public void setTame(boolean tame, boolean applyTamingSideEffects) {
        this.tame = tame;
    }

    public void tame(Player player) {
        this.setTame(true, true);
        this.setOwnerUUID(player.getUUID());
        this.ownerCache = player;
    }

    @Nullable
    @Override
    public UUID getOwnerUUID() {
        return this.ownerUUID;
    }

    public void setOwnerUUID(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
        if (this.ownerCache != null && !this.ownerCache.getUUID().equals(uuid)) {
            this.ownerCache = null;
        }
    }

    @Nullable
    @Override
    public LivingEntity getOwner() {
        if (this.ownerUUID == null || this.ownerCache == null || !this.ownerUUID.equals(this.ownerCache.getUUID())) {
            return null;
        }
        return this.ownerCache;
    }

    @Override
    public boolean isAlliedTo(Entity entity) {
        if (this.isTame()) {
            LivingEntity owner = this.getOwner();
            if (entity == owner) {
                return true;
            }
            if (owner != null) {
                return owner.isAlliedTo(entity);
            }
        }
        return super.isAlliedTo(entity);
    }
}
