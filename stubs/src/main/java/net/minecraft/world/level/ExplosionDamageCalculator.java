// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.ExplosionDamageCalculator: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ExplosionDamageCalculator {

    public Optional<Float> getBlockExplosionResistance(Explosion explosion, BlockGetter reader, BlockPos pos, BlockState state, FluidState fluid) {
        return state.isAir() && fluid.isEmpty() ? Optional.empty() : Optional.of(Math.max(state.getExplosionResistance(), fluid.getExplosionResistance()));
    }

    public boolean shouldBlockExplode(Explosion explosion, BlockGetter reader, BlockPos pos, BlockState state, float power) {
        return true;
    }

    public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
        return true;
    }

    public float getKnockbackMultiplier(Entity entity) {
        return 1.0F;
    }

    public float getEntityDamageAmount(Explosion explosion, Entity entity) {
        float diameter = explosion.radius() * 2.0F;
        Vec3 center = explosion.center();
        double dx = entity.getX() - center.x;
        double dy = entity.getY() - center.y;
        double dz = entity.getZ() - center.z;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz) / diameter;
        double exposure = (1.0 - distance) * Explosion.getSeenPercent(center, entity);
        return (float) ((exposure * exposure + exposure) / 2.0 * 7.0 * diameter + 1.0);
    }
}
