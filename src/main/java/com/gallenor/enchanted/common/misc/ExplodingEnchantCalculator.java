package com.gallenor.enchanted.common.misc;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;

// Every entity caught in an Exploding enchant blast takes a share of the dead victim's max health
public class ExplodingEnchantCalculator extends ExplosionDamageCalculator {
    private final float maxHealth;
    private final float ratio;

    public ExplodingEnchantCalculator(float maxHealth, float ratio) {
        this.maxHealth = maxHealth;
        this.ratio = ratio;
    }

    /**
     * Damage ignores distance and cover. For example, maxHealth 20 with ratio 0.5 deals 10 to
     * every entity caught.
     */
    @Override
    public float getEntityDamageAmount(Explosion explosion, Entity entity) {
        return this.maxHealth * this.ratio;
    }
}
