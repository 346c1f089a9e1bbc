// Stand-in for Minecraft 1.21.1's Entity: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public abstract class Entity extends AttachmentHolder {
    private static int counter;
    private final EntityType<?> type;
    private final int id = ++counter;
    private Level level;
    protected final RandomSource random = RandomSource.create();
    private final CompoundTag persistentData = new CompoundTag();
    public double xo, yo, zo;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO, xRotO;
    private boolean onGround, shiftKeyDown, sprinting, removed;
    public boolean hasImpulse;
    public float fallDistance;
    public int tickCount, invulnerableTime;
    private int fireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }

    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        yRotO = yRot;
        xRotO = xRot;
        tickCount++;
        invulnerableTime = Math.max(0, invulnerableTime - 1);
        if (fireTicks > 0 && --fireTicks % 20 == 0) {
            hurt(damageSources().onFire(), 1.0F);
        }
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getY(double scale) { return y + getBbHeight() * scale; }
    public double getZ() { return z; }
    /**
     * Eye height is 0.9 of the box height here, where the game uses the type's eye height, which
     * defaults to 0.85 of the height.
     */
    public double getEyeY() { return getY(0.9); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public Vec3 getEyePosition() { return getEyePosition(1.0F); }
    public Vec3 getEyePosition(float partialTicks) { return getPosition(partialTicks).add(0, getBbHeight() * 0.9, 0); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public Vec3 getPosition(float partialTicks) {
        return new Vec3(Mth.lerp(partialTicks, xo, x), Mth.lerp(partialTicks, yo, y), Mth.lerp(partialTicks, zo, z));
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(xo = x, yo = y, zo = z);
        yRotO = this.yRot = yRot;
        xRotO = this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public void push(Vec3 vector) {
        deltaMovement = deltaMovement.add(vector);
        hasImpulse = true;
    }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    /**
     * partialTicks is ignored here; the game interpolates between the old and current rotation.
     */
    public Vec3 getViewVector(float partialTicks) {
        float pitch = xRot * Mth.DEG_TO_RAD, yaw = -yRot * Mth.DEG_TO_RAD;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public Vec3 getLookAngle() { return getViewVector(1.0F); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public void resetFallDistance() { fallDistance = 0.0F; }
    protected double getDefaultGravity() { return 0.0; }
    public final double getGravity() { return getDefaultGravity(); }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
    }

    public double distanceToSqr(double x, double y, double z) { return position().distanceToSqr(new Vec3(x, y, z)); }
    public double distanceToSqr(Entity entity) { return distanceToSqr(entity.x, entity.y, entity.z); }
    public double distanceToSqr(Vec3 vec) { return distanceToSqr(vec.x, vec.y, vec.z); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void igniteForSeconds(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public int getRemainingFireTicks() { return fireTicks; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Follows the shift flag directly, where the game reads the crouching pose.
     */
    public boolean isCrouching() { return shiftKeyDown; }
    public boolean isSuppressingBounce() { return shiftKeyDown; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean is(Entity entity) { return entity == this; }
    /**
     * Always false here; the game compares teams.
     */
    public boolean isAlliedTo(Entity entity) { return false; }
    public ItemStack getWeaponItem() { return null; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void playSound(SoundEvent sound) { playSound(sound, 1.0F, 1.0F); }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /**
     * Spawns even an empty stack and sets no pickup delay; the game returns null for an empty
     * stack.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    /**
     * Moves this same entity into the new level, where the game makes a copy in the target level
     * and removes the original.
     */
    public Entity changeDimension(DimensionTransition transition) {
        level = transition.newLevel();
        moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        deltaMovement = transition.speed();
        transition.postDimensionTransition().onTransition(this);
        return this;
    }

    public boolean isAlive() { return !removed; }
    public final boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
}
