/*
 * Gives an enchanted weapon's hits a chance to turn a struck mob against nearby hostile mobs for
 * 15 seconds. proc installs a custom targeting goal once per mob and applies the Wild Rage effect,
 * and the goal checks that effect whenever it is evaluated, so it lies idle once the effect ends
 * while staying in the mob's goal list.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.EnumSet;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Enemy;

/**
 * Wild Rage Enchant
 * On hit, has a chance to make the entity hit target nearby hostile mobs
 * The chance increases per level
 */
public class WildRageEnchant {
    public static void proc(LivingEntity attacker, LivingEntity victim) {
        if (victim instanceof Mob mob) {
            if (mob.level().isClientSide()) return;
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.WILD_RAGE, attacker.getWeaponItem());
            if (enchantLevel > 0) {
                // Level 1 gives 20 and level 3 gives 40; the roll from 1 to 100 passes when at or
                // below that, so the value is a percent.
                int chance = (enchantLevel * 10) + 10;
                if (attacker.getRandom().nextIntBetweenInclusive(1, 100) <= chance) {
                    boolean hasGoal = mob.targetSelector.getAvailableGoals().stream()
                            .anyMatch(g -> g.getGoal() instanceof WildRageTargetHostilesGoal);
                    // The goal is added only once per mob, so repeated procs don't stack copies;
                    // priority 0 puts it ahead of the mob's other target goals.
                    if (!hasGoal) {
                        mob.targetSelector.addGoal(0, new WildRageTargetHostilesGoal(mob));
                    }
                    // Clearing the current target lets the goal choose a hostile on its next check
                    // instead of the mob keeping the old one.
                    mob.setTarget(null);
                    // 300 ticks is the 15-second window in which the goal may run.
                    mob.addEffect(new MobEffectInstance(EnchantedEffects.WILD_RAGE, 300, 0));
                }
            }
        }
    }

    public static class WildRageTargetHostilesGoal extends TargetGoal {
        private final TargetingConditions targetConditions;

        public WildRageTargetHostilesGoal(Mob mob) {
            // The goal requires line of sight to its target but not a reachable path, and it
            // claims only the TARGET flag.
            super(mob, true, false);
            setFlags(EnumSet.of(Flag.TARGET));
            // Range uses the follow distance as it is when the goal is built; candidates must be
            // Enemy instances other than the mob itself.
            targetConditions = TargetingConditions.forCombat()
                    .range(getFollowDistance())
                    .selector((target) -> target instanceof Enemy && !target.equals(mob));
        }

        @Override
        public boolean canUse() {
            if (!mob.hasEffect(EnchantedEffects.WILD_RAGE)) return false;
            // The nearest match is searched from eye height within a box grown by the current
            // follow distance, and the choice is kept in targetMob for start to apply.
            LivingEntity target = mob.level().getNearestEntity(
                    LivingEntity.class,
                    this.targetConditions,
                    this.mob,
                    this.mob.getX(),
                    this.mob.getEyeY(),
                    this.mob.getZ(),
                    this.mob.getBoundingBox().inflate(this.getFollowDistance())
            );
            if (target != null) {
                targetMob = target;
                return true;
            }
            return false;
        }

        @Override
        public boolean canContinueToUse() {
            // Losing the effect ends the goal at once; otherwise the base class's rules on target
            // validity decide.
            if (!mob.hasEffect(EnchantedEffects.WILD_RAGE)) return false;
            return super.canContinueToUse();
        }

        @Override
        public void start() {
            mob.setTarget(targetMob);
            super.start();
        }

        @Override
        public void stop() {
            // Dropping the target when the goal stops keeps the mob from chasing the hostile after
            // the rage ends.
            mob.setTarget(null);
            super.stop();
        }
    }
}
