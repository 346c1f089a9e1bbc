// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.AbstractArrow: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractArrow extends Projectile {

    public boolean inGround;

    public int inGroundTime;

    public AbstractArrow.Pickup pickup = AbstractArrow.Pickup.DISALLOWED;

    @Nullable
    public Set<Integer> piercingIgnoreEntityIds;

    private int life;

    private double baseDamage = 2.0;

    private boolean critArrow;

    private byte pierceLevel;

    private ItemStack pickupItemStack = ItemStack.EMPTY;

    @Nullable
    private ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(entityType, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.setPos(x, y, z);
        if (firedFromWeapon != null && !level.isClientSide) {
            if (firedFromWeapon.isEmpty()) {
                throw new IllegalArgumentException("Invalid weapon firing an arrow");
            }
            this.firedFromWeapon = firedFromWeapon.copy();
        }
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> entityType, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(entityType, owner.getX(), owner.getEyeY() - 0.1F, owner.getZ(), level, pickupItemStack, firedFromWeapon);
        this.setOwner(owner);
    }

    @Override
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        super.shoot(x, y, z, velocity, inaccuracy);
        this.life = 0;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.inGround) {
            this.inGroundTime++;
            if (!this.level().isClientSide && ++this.life >= 1200) {
                this.discard();
            }
            return;
        }
        this.inGroundTime = 0;
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        if (hit.getType() != HitResult.Type.MISS) {
            this.hitTargetOrDeflectSelf(hit);
            this.hasImpulse = true;
        }
        if (this.isRemoved()) {
            return;
        }
        Vec3 motion = this.getDeltaMovement();
        this.setPos(this.getX() + motion.x, this.getY() + motion.y, this.getZ() + motion.z);
        this.updateRotation();
        this.setDeltaMovement(motion.scale(0.99).add(0.0, -this.getGravity(), 0.0));
    }

    @Override
    protected double getDefaultGravity() {
        return 0.05;
    }

    @Override
    protected boolean canHitEntity(Entity target) {
        return super.canHitEntity(target) && (this.piercingIgnoreEntityIds == null || !this.piercingIgnoreEntityIds.contains(target.getId()));
    }

    @Override
    public void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        Entity entity = result.getEntity();
        float speed = (float) this.getDeltaMovement().length();
        double damage = this.baseDamage;
        Entity owner = this.getOwner();
        DamageSource source = this.damageSources().arrow(this, owner != null ? owner : this);
        if (this.getWeaponItem() != null && this.level() instanceof ServerLevel serverLevel) {
            damage = EnchantmentHelper.modifyDamage(serverLevel, this.getWeaponItem(), entity, source, (float) damage);
        }
        int amount = (int) Math.ceil(Math.max(0.0, Math.min((double) speed * damage, Integer.MAX_VALUE)));
        if (this.getPierceLevel() > 0) {
            if (this.piercingIgnoreEntityIds == null) {
                this.piercingIgnoreEntityIds = new HashSet<>();
            }
            if (this.piercingIgnoreEntityIds.size() >= this.getPierceLevel() + 1) {
                this.discard();
                return;
            }
            this.piercingIgnoreEntityIds.add(entity.getId());
        }
        if (this.isCritArrow()) {
            long bonus = this.random.nextInt(amount / 2 + 2);
            amount = (int) Math.min(bonus + (long) amount, Integer.MAX_VALUE);
        }
        if (owner instanceof LivingEntity livingOwner) {
            livingOwner.setLastHurtMob(entity);
        }
        boolean enderman = entity.getType() == EntityType.ENDERMAN;
        if (entity.hurt(source, (float) amount)) {
            if (enderman) {
                return;
            }
            if (entity instanceof LivingEntity living) {
                this.doPostHurtEffects(living);
            }
            if (this.getPierceLevel() <= 0) {
                this.discard();
            }
        } else {
            this.deflect(ProjectileDeflection.REVERSE, entity, this.getOwner(), false);
            this.setDeltaMovement(this.getDeltaMovement().scale(0.2));
            if (!this.level().isClientSide && this.getDeltaMovement().lengthSqr() < 1.0E-7) {
                this.discard();
            }
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        Vec3 toHit = result.getLocation().subtract(this.getX(), this.getY(), this.getZ());
        this.setDeltaMovement(toHit);
        this.inGround = true;
        this.setCritArrow(false);
        this.setPierceLevel((byte) 0);
        this.piercingIgnoreEntityIds = null;
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }

    @Override
    @Nullable
    public ItemStack getWeaponItem() {
        return this.firedFromWeapon;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return this.baseDamage;
    }

    public void setBaseDamageFromMob(float velocity) {
        double mode = (double) this.level().getDifficulty().getId() * 0.11;
        this.setBaseDamage(velocity * 2.0F + mode + 0.57425 * (this.random.nextDouble() - this.random.nextDouble()));
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public boolean isCritArrow() {
        return this.critArrow;
    }

    public void setPierceLevel(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public byte getPierceLevel() {
        return this.pierceLevel;
    }

    public enum Pickup {

        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
