// Stand-in for Minecraft 1.21.1's NearestAttackableTargetGoal: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        targetConditions = TargetingConditions.forCombat().range(getFollowDistance());
    }

    /**
     * Searches on every call, unlike Minecraft, which by default searches on only about one call
     * in ten.
     */
    public boolean canUse() {
        double range = getFollowDistance();
        target = mob.level().getNearestEntity(targetType, targetConditions, mob, mob.getX(), mob.getEyeY(), mob.getZ(), mob.getBoundingBox().inflate(range, 4.0, range));
        return target != null;
    }

    public void start() {
        mob.setTarget(target);
        super.start();
    }
}
