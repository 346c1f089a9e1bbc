// Stand-in for Minecraft 1.21.1's MeleeAttackGoal: plain bookkeeping, no game logic.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private int ticksUntilNextAttack;

    /**
     * Both speedModifier and followingTargetEvenIfNotSeen are ignored. Unlike vanilla, the goal
     * never paths toward its target, and an attack needs no line of sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
    }

    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }

    public void tick() {
        ticksUntilNextAttack--;
        checkAndPerformAttack(mob.getTarget());
    }

    protected void checkAndPerformAttack(LivingEntity target) {
        if (canPerformAttack(target)) {
            resetAttackCooldown();
            mob.swing(InteractionHand.MAIN_HAND);
            mob.doHurtTarget(target);
        }
    }

    protected void resetAttackCooldown() { ticksUntilNextAttack = 20; }

    protected boolean canPerformAttack(LivingEntity entity) {
        return ticksUntilNextAttack <= 0 && mob.getBoundingBox().inflate(0.83, 0.0, 0.83).intersects(entity.getBoundingBox());
    }
}
