// Stand-in for Minecraft 1.21.1's AbstractArrow: plain bookkeeping, no game logic.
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

public abstract class AbstractArrow extends Projectile {
    public boolean inGround;
    public int inGroundTime;
    public Pickup pickup = Pickup.DISALLOWED;
    public Set<Integer> piercingIgnoreEntityIds = new HashSet<>();
    private double baseDamage = 2.0;
    private boolean critArrow;
    private byte pierceLevel;
    private ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<?> type, LivingEntity owner, Level level, ItemStack firedFromWeapon) {
        super(type, level);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setOwner(owner);
        this.firedFromWeapon = firedFromWeapon;
    }

    public void tick() {
        super.tick();
        inGroundTime = inGround ? inGroundTime + 1 : 0;
    }

    protected double getDefaultGravity() { return 0.05; }

    protected boolean canHitEntity(Entity target) {
        return super.canHitEntity(target) && !piercingIgnoreEntityIds.contains(target.getId());
    }

    public void onHitEntity(EntityHitResult result) {
        Entity entity = result.getEntity();
        DamageSource source = damageSources().arrow(this, getOwner());
        float damage = (float) (getDeltaMovement().length() * baseDamage);
        if (firedFromWeapon != null && level() instanceof ServerLevel level) {
            damage = EnchantmentHelper.modifyDamage(level, firedFromWeapon, entity, source, damage);
        }
        piercingIgnoreEntityIds.add(entity.getId());
        // A crit is a fixed 1.5 times here, while Minecraft adds a random bonus below half the
        // damage plus two; on a failed hit Minecraft bounces the arrow back or removes it, but
        // here it flies on.
        if (entity.hurt(source, (float) Math.ceil(critArrow ? damage * 1.5 : damage))) {
            if (entity instanceof LivingEntity living) {
                doPostHurtEffects(living);
            }
            if (piercingIgnoreEntityIds.size() > pierceLevel) {
                discard();
            }
        }
    }

    protected void onHitBlock(BlockHitResult result) {
        setDeltaMovement(result.getLocation().subtract(position()));
        inGround = true;
    }

    protected void doPostHurtEffects(LivingEntity target) { }
    public ItemStack getWeaponItem() { return firedFromWeapon; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    public double getBaseDamage() { return baseDamage; }
    public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }
    public boolean isCritArrow() { return critArrow; }
    public void setPierceLevel(byte pierceLevel) { this.pierceLevel = pierceLevel; }

    public enum Pickup {
        DISALLOWED, CREATIVE_ONLY
    }
}
