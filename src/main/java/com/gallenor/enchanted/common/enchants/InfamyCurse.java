/*
 * Makes pathfinder mobs hostile to entities that carry the Infamy curse at any level.
 * injectInfamyGoal adds two goals to a mob, and skips either one the mob already has, so repeated
 * calls add nothing. The targeting goal sets the mob's target to a cursed entity and drops it once
 * the curse is gone. The melee goal then chases that target and hits it with a fixed base damage,
 * which the mob's weapon enchantments can change.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class InfamyCurse {

    /**
     * Targets are limited to cursed entities in two places: the selector filters candidates during
     * the search, and canUse checks the chosen target again.
     */
    public static class InfamyTargetPlayerGoal extends NearestAttackableTargetGoal<LivingEntity> {
        public InfamyTargetPlayerGoal(Mob mob) {
            // The true/false arguments require the mob to see the target but not to be able to
            // reach it.
            super(mob, LivingEntity.class, true, false);
            this.targetConditions.selector(e -> EnchantUtils.getLevel(EnchantedEnchants.INFAMY_CURSE, e) > 0);
        }

        @Override
        public boolean canUse() {
            // The super call runs the nearest-target search and fills this.target, so the curse
            // check below needs it to run first.
            if (!super.canUse()) return false;
            if (this.target != null) {
                int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.INFAMY_CURSE, this.target);
                return curseLevel > 0;
            }
            return false;
        }

        @Override
        public boolean canContinueToUse() {
            // This reads the mob's current target rather than this.target, so whatever target the
            // mob holds right now is the one checked.
            LivingEntity currentTarget = this.mob.getTarget();
            if (currentTarget != null) {
                int curseLevel = EnchantUtils.getLevel(EnchantedEnchants.INFAMY_CURSE, currentTarget);
                // A target whose curse level drops to zero, for example after taking the cursed
                // item off, ends the goal even if the vanilla conditions still hold.
                if (curseLevel <= 0) {
                    return false;
                }
            }
            return super.canContinueToUse();
        }
    }


    /**
     * The vanilla chase and timing logic is kept; only the hit itself is replaced, because the
     * damage is fixed and does not come from the mob's attributes.
     */
    public static class InfamyPassiveMobAttackGoal extends MeleeAttackGoal {
        public InfamyPassiveMobAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(mob, speedModifier, followingTargetEvenIfNotSeen);
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
            if (this.canPerformAttack(target)) {
                this.resetAttackCooldown();
                this.mob.swing(InteractionHand.MAIN_HAND);

                // The base damage is 1.0 no matter the mob type; weapon enchantments can only
                // scale it, and only on the server.
                float damage = 1.0F;
                DamageSource damageSource = this.mob.damageSources().mobAttack(this.mob);
                if (this.mob.level() instanceof ServerLevel serverLevel) {
                    damage = EnchantmentHelper.modifyDamage(serverLevel, this.mob.getWeaponItem(), target, damageSource, damage);
                }

                // Knockback, post-attack enchantment effects, last-hurt tracking and the attack
                // sound all run only when hurt returns true, so a hit that deals no damage has
                // none of these follow-ups.
                boolean hurt = target.hurt(damageSource, damage);
                if (hurt) {
                    float knockback = getKnockback(this.mob, target, damageSource);
                    if (knockback > 0.0F && target instanceof LivingEntity livingEntity) {
                        // The enchantment-modified knockback is halved and pushed along the mob's
                        // facing, so a base of 1.0 gives a strength of 0.5.
                        livingEntity.knockback(knockback * 0.5F, Mth.sin(this.mob.getYRot() * Mth.DEG_TO_RAD), -Mth.cos(this.mob.getYRot() * Mth.DEG_TO_RAD));
                        // The attacker's own horizontal velocity is cut to 60% after the
                        // knockback, and its vertical speed stays the same.
                        this.mob.setDeltaMovement(this.mob.getDeltaMovement().multiply(0.6D, 1.0D, 0.6D));
                    }
                    if (this.mob.level() instanceof ServerLevel serverLevel) {
                        EnchantmentHelper.doPostAttackEffects(serverLevel, target, damageSource);
                    }
                    this.mob.setLastHurtMob(target);
                    this.mob.playAttackSound();
                }
            }
        }

        /**
         * The base knockback is 1.0; off the server it is returned unchanged, because the
         * enchantment hooks need a ServerLevel.
         */
        private static float getKnockback(PathfinderMob mob, LivingEntity target, DamageSource damageSource) {
            float knockback = 1.0F;
            return (mob.level() instanceof ServerLevel serverLevel) ? EnchantmentHelper.modifyKnockback(serverLevel, mob.getWeaponItem(), target, damageSource, knockback) : knockback;
        }
    }

    /**
     * The instanceof checks make this safe to call more than once for the same mob.
     */
    public static void injectInfamyGoal(PathfinderMob mob) {
        boolean hasGoal = mob.targetSelector.getAvailableGoals()
                .stream()
                .anyMatch(g -> g.getGoal() instanceof InfamyTargetPlayerGoal);
        if (!hasGoal) {
            // Priority 2 on the target selector; lower numbers run first in vanilla goal
            // selectors.
            mob.targetSelector.addGoal(2, new InfamyTargetPlayerGoal(mob));
        }
        boolean canAttack = mob.goalSelector.getAvailableGoals()
                .stream()
                .anyMatch(g -> g.getGoal() instanceof InfamyPassiveMobAttackGoal);

        if (!canAttack) {
            // Priority 1, with 1.2 times speed while chasing; false means the mob stops pursuing a
            // target it can no longer see.
            mob.goalSelector.addGoal(1, new InfamyPassiveMobAttackGoal(mob, 1.2, false));
        }
    }
}
