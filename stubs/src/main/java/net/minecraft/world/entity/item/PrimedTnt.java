// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.item.PrimedTnt: plain bookkeeping, no game logic.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class PrimedTnt extends Entity {

    private int fuse = 80;

    @Nullable
    private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> entityType, Level level) {
        super(entityType, level);
    }

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(EntityType.TNT, level);
        this.setPos(x, y, z);
        double angle = level.random.nextDouble() * (Math.PI * 2);
        this.setDeltaMovement(new Vec3(-Math.sin(angle) * 0.02, 0.2F, -Math.cos(angle) * 0.02));
        this.setFuse(80);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.owner = owner;
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 motion = this.getDeltaMovement().add(0.0, -this.getGravity(), 0.0);
        Vec3 next = this.position().add(motion);
        BlockPos nextPos = new BlockPos((int) Math.floor(next.x), (int) Math.floor(next.y), (int) Math.floor(next.z));
        if (this.level().getBlockState(nextPos).isAir()) {
            this.setPos(next.x, next.y, next.z);
            this.setDeltaMovement(motion.scale(0.98));
        } else {
            this.setDeltaMovement(Vec3.ZERO);
        }
        int remaining = this.getFuse() - 1;
        this.setFuse(remaining);
        if (remaining <= 0) {
            this.discard();
            if (!this.level().isClientSide) {
                this.explode();
            }
        }
    }

    @Override
    protected double getDefaultGravity() {
        return 0.04;
    }

    private void explode() {
        this.level().explode(this, this.getX(), this.getY(0.0625), this.getZ(), 4.0F, false, Level.ExplosionInteraction.TNT);
    }

    public void setFuse(int fuse) {
        this.fuse = fuse;
    }

    public int getFuse() {
        return this.fuse;
    }

    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }
}
