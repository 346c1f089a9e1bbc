// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Mob: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {

    public static final float DEFAULT_EQUIPMENT_DROP_CHANCE = 0.085F;

    public final GoalSelector goalSelector;

    public final GoalSelector targetSelector;

    protected int xpReward;

    @Nullable
    private LivingEntity target;

    private boolean aggressive;

    private final float[] dropChances = new float[EquipmentSlot.values().length];

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.goalSelector = new GoalSelector();
        this.targetSelector = new GoalSelector();
        java.util.Arrays.fill(this.dropChances, DEFAULT_EQUIPMENT_DROP_CHANCE);
        if (level != null && !level.isClientSide()) {
            this.registerGoals();
        }
    }

    protected void registerGoals() {
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.level().isClientSide() && this.isAlive()) {
            this.serverAiStep();
        }
    }

    protected void serverAiStep() {
        this.targetSelector.tick();
        this.goalSelector.tick();
    }

    @Nullable
    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean doHurtTarget(Entity target) {
        float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
        DamageSource source = this.damageSources().mobAttack(this);
        boolean hurt = target.hurt(source, damage);
        if (hurt) {
            this.setLastHurtMob(target);
        }
        return hurt;
    }

    public void playAttackSound() {
    }

    public boolean isWithinMeleeAttackRange(LivingEntity entity) {
        double reach = Math.sqrt(2.04F) - 0.6F;
        return this.getBoundingBox().inflate(reach, 0.0, reach).intersects(entity.getBoundingBox());
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.getItemBySlot(slot);
            float chance = this.dropChances[slot.ordinal()];
            if (!stack.isEmpty() && (chance > 1.0F || recentlyHit && this.random.nextFloat() < chance)) {
                this.spawnAtLocation(stack);
                this.setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }

    @Override
    protected int getBaseExperienceReward() {
        return this.xpReward;
    }
}
