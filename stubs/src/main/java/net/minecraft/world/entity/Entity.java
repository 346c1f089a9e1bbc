// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Entity: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import org.jetbrains.annotations.Nullable;

public abstract class Entity extends AttachmentHolder {

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;

    private int id = ENTITY_COUNTER.incrementAndGet();

    private Level level;

    protected UUID uuid = UUID.randomUUID();

    protected final RandomSource random = RandomSource.create();

    public double xo;

    public double yo;

    public double zo;

    public double xOld;

    public double yOld;

    public double zOld;

    private double x;

    private double y;

    private double z;

    private Vec3 deltaMovement = Vec3.ZERO;

    private float yRot;

    private float xRot;

    public float yRotO;

    public float xRotO;

    private boolean onGround;

    public boolean hasImpulse;

    public boolean hurtMarked;

    public float fallDistance;

    public int tickCount;

    public int invulnerableTime;

    private int remainingFireTicks;

    private boolean invulnerable;

    private boolean noGravity;

    private boolean silent;

    private boolean shiftKeyDown;

    private boolean sprinting;

    private boolean invisible;

    private Pose pose = Pose.STANDING;

    @Nullable
    private RemovalReason removalReason;

    @Nullable
    private CompoundTag persistentData;

    @Nullable
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public int getId() {
        return this.id;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public Level level() {
        return this.level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public RandomSource getRandom() {
        return this.random;
    }

    public DamageSources damageSources() {
        return this.level().damageSources();
    }

    public void tick() {
        this.baseTick();
    }

    public void baseTick() {
        this.setOldPosAndRot();
        this.tickCount++;
        if (this.invulnerableTime > 0) {
            this.invulnerableTime--;
        }
        if (!this.level().isClientSide() && this.remainingFireTicks > 0) {
            if (this.remainingFireTicks % 20 == 0) {
                this.hurt(this.damageSources().onFire(), 1.0F);
            }
            this.setRemainingFireTicks(this.remainingFireTicks - 1);
        }
    }

    public void setOldPosAndRot() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.xOld = this.x;
        this.yOld = this.y;
        this.zOld = this.z;
        this.yRotO = this.yRot;
        this.xRotO = this.xRot;
    }

    public double getX() {
        return this.x;
    }

    public double getX(double scale) {
        return this.x + (double) this.getBbWidth() * scale;
    }

    public double getY() {
        return this.y;
    }

    public double getY(double scale) {
        return this.y + (double) this.getBbHeight() * scale;
    }

    public double getZ() {
        return this.z;
    }

    public double getZ(double scale) {
        return this.z + (double) this.getBbWidth() * scale;
    }

    public double getEyeY() {
        return this.y + (double) this.getEyeHeight();
    }

    public float getEyeHeight() {
        return this.type.getEyeHeight();
    }

    public Vec3 position() {
        return new Vec3(this.x, this.y, this.z);
    }

    public Vec3 getPosition(float partialTicks) {
        return new Vec3(Mth.lerp(partialTicks, this.xo, this.x), Mth.lerp(partialTicks, this.yo, this.y), Mth.lerp(partialTicks, this.zo, this.z));
    }

    public Vec3 getEyePosition() {
        return new Vec3(this.x, this.getEyeY(), this.z);
    }

    public Vec3 getEyePosition(float partialTicks) {
        double ex = Mth.lerp(partialTicks, this.xo, this.x);
        double ey = Mth.lerp(partialTicks, this.yo, this.y) + (double) this.getEyeHeight();
        double ez = Mth.lerp(partialTicks, this.zo, this.z);
        return new Vec3(ex, ey, ez);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(this.x, this.y, this.z);
    }

    public void setPosRaw(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(double x, double y, double z) {
        this.setPosRaw(x, y, z);
    }

    public void setPos(Vec3 pos) {
        this.setPos(pos.x, pos.y, pos.z);
    }

    public void moveTo(double x, double y, double z) {
        this.moveTo(x, y, z, this.yRot, this.xRot);
    }

    public void moveTo(Vec3 pos) {
        this.moveTo(pos.x, pos.y, pos.z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.setPos(x, y, z);
        this.setYRot(yRot);
        this.setXRot(xRot);
        this.setOldPosAndRot();
    }

    public void moveTo(BlockPos pos, float yRot, float xRot) {
        this.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot);
    }

    public void move(MoverType type, Vec3 movement) {
        this.setPos(this.x + movement.x, this.y + movement.y, this.z + movement.z);
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        this.setDeltaMovement(new Vec3(x, y, z));
    }

    public void push(double x, double y, double z) {
        this.setDeltaMovement(this.getDeltaMovement().add(x, y, z));
        this.hasImpulse = true;
    }

    public void push(Vec3 vector) {
        this.push(vector.x, vector.y, vector.z);
    }

    public float getYRot() {
        return this.yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return this.xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getViewYRot(float partialTicks) {
        return partialTicks == 1.0F ? this.yRot : Mth.lerp(partialTicks, this.yRotO, this.yRot);
    }

    public float getViewXRot(float partialTicks) {
        return partialTicks == 1.0F ? this.xRot : Mth.lerp(partialTicks, this.xRotO, this.xRot);
    }

    public Vec3 getViewVector(float partialTicks) {
        return this.calculateViewVector(this.getViewXRot(partialTicks), this.getViewYRot(partialTicks));
    }

    public Vec3 getLookAngle() {
        return this.getViewVector(1.0F);
    }

    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        float pitch = xRot * (float) (Math.PI / 180.0);
        float yaw = -yRot * (float) (Math.PI / 180.0);
        float cosYaw = Mth.cos(yaw);
        float sinYaw = Mth.sin(yaw);
        float cosPitch = Mth.cos(pitch);
        float sinPitch = Mth.sin(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public boolean onGround() {
        return this.onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public void resetFallDistance() {
        this.fallDistance = 0.0F;
    }

    public boolean isNoGravity() {
        return this.noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    protected double getDefaultGravity() {
        return 0.0;
    }

    public final double getGravity() {
        return this.isNoGravity() ? 0.0 : this.getDefaultGravity();
    }

    public float getBbWidth() {
        return this.type.getWidth();
    }

    public float getBbHeight() {
        return this.type.getHeight();
    }

    public AABB getBoundingBox() {
        double half = this.getBbWidth() / 2.0;
        return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.getBbHeight(), this.z + half);
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Entity entity) {
        return this.distanceToSqr(entity.position());
    }

    public double distanceToSqr(Vec3 vec) {
        return this.distanceToSqr(vec.x, vec.y, vec.z);
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return this.isRemoved() || this.invulnerable && !source.isCreativePlayer();
    }

    public boolean hurt(DamageSource source, float amount) {
        if (this.isInvulnerableTo(source)) {
            return false;
        }
        this.markHurt();
        return false;
    }

    protected void markHurt() {
        this.hurtMarked = true;
    }

    public boolean isAttackable() {
        return true;
    }

    public boolean isPickable() {
        return false;
    }

    public void setRemainingFireTicks(int remainingFireTicks) {
        this.remainingFireTicks = remainingFireTicks;
    }

    public void igniteForSeconds(float seconds) {
        this.igniteForTicks(Mth.floor(seconds * 20.0F));
    }

    public void igniteForTicks(int ticks) {
        if (this.remainingFireTicks < ticks) {
            this.setRemainingFireTicks(ticks);
        }
    }

    public boolean isOnFire() {
        return this.remainingFireTicks > 0;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public boolean isShiftKeyDown() {
        return this.shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSuppressingBounce() {
        return false;
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public Pose getPose() {
        return this.pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean hasPose(Pose pose) {
        return this.pose == pose;
    }

    public boolean isCrouching() {
        return this.hasPose(Pose.CROUCHING);
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean is(Entity entity) {
        return entity == this;
    }

    public boolean isAlliedTo(Entity entity) {
        return false;
    }

    public Component getName() {
        return this.getTypeName();
    }

    protected Component getTypeName() {
        return this.type.getDescription();
    }

    @Nullable
    public ItemStack getWeaponItem() {
        return null;
    }

    public CompoundTag getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void playSound(SoundEvent sound) {
        this.playSound(sound, 1.0F, 1.0F);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (!this.isSilent()) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch);
        }
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack) {
        return this.spawnAtLocation(stack, 0.0F);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack, float offsetY) {
        if (stack.isEmpty() || this.level().isClientSide()) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getY() + (double) offsetY, this.getZ(), stack);
        if (this.captureDrops != null) {
            this.captureDrops.add(itemEntity);
        } else {
            this.level().addFreshEntity(itemEntity);
        }
        return itemEntity;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops() {
        return this.captureDrops;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> value) {
        Collection<ItemEntity> previous = this.captureDrops;
        this.captureDrops = value;
        return previous;
    }

    @Nullable
    public Entity changeDimension(DimensionTransition transition) {
        if (transition.newLevel() != this.level()) {
            this.setLevel(transition.newLevel());
        }
        Vec3 pos = transition.pos();
        this.moveTo(pos.x, pos.y, pos.z, transition.yRot(), transition.xRot());
        this.setDeltaMovement(transition.speed());
        transition.postDimensionTransition().onTransition(this);
        return this;
    }

    public boolean isAlive() {
        return !this.isRemoved();
    }

    public final boolean isRemoved() {
        return this.removalReason != null;
    }

    public void setRemoved(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
        }
    }

    public void remove(RemovalReason reason) {
        this.setRemoved(reason);
    }

    public void discard() {
        this.remove(RemovalReason.DISCARDED);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + "]";
    }

    public enum RemovalReason {

        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

        private final boolean destroy;

        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }
    }
}
