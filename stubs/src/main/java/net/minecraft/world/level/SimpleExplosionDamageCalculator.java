// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.SimpleExplosionDamageCalculator: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

public class SimpleExplosionDamageCalculator extends ExplosionDamageCalculator {

    private final boolean damagesEntities;
    private final Optional<Float> knockbackMultiplier;

    /**
     * Drops explodesBlocks and immuneBlocks; Minecraft uses them to choose which blocks may break.
     */
    public SimpleExplosionDamageCalculator(boolean explodesBlocks, boolean damagesEntities, Optional<Float> knockbackMultiplier, Optional<HolderSet<Block>> immuneBlocks) {
        this.damagesEntities = damagesEntities;
        this.knockbackMultiplier = knockbackMultiplier;
    }

    public boolean shouldDamageEntity(Explosion explosion, Entity entity) { return this.damagesEntities; }

    public float getKnockbackMultiplier(Entity entity) { return this.knockbackMultiplier.orElse(1.0F); }
}
