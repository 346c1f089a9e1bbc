// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Explosion: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class Explosion {

    private static final ExplosionDamageCalculator EXPLOSION_DAMAGE_CALCULATOR = new ExplosionDamageCalculator();

    private final boolean fire;

    private final Explosion.BlockInteraction blockInteraction;

    private final Level level;

    private final double x;

    private final double y;

    private final double z;

    @Nullable
    private final Entity source;

    private final float radius;

    private final DamageSource damageSource;

    private final ExplosionDamageCalculator damageCalculator;

    private final ParticleOptions smallExplosionParticles;

    private final ParticleOptions largeExplosionParticles;

    private final Holder<SoundEvent> explosionSound;

    private final List<BlockPos> toBlow = new ArrayList<>();

    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator damageCalculator, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction blockInteraction, ParticleOptions smallExplosionParticles, ParticleOptions largeExplosionParticles, Holder<SoundEvent> explosionSound) {
        this.level = level;
        this.source = source;
        this.radius = radius;
        this.x = x;
        this.y = y;
        this.z = z;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
        this.damageSource = damageSource == null ? level.damageSources().explosion(source, getIndirectSourceEntity(source)) : damageSource;
        this.damageCalculator = damageCalculator == null ? EXPLOSION_DAMAGE_CALCULATOR : damageCalculator;
        this.smallExplosionParticles = smallExplosionParticles;
        this.largeExplosionParticles = largeExplosionParticles;
        this.explosionSound = explosionSound;
    }

    public static float getSeenPercent(Vec3 explosionVector, Entity entity) {
        AABB box = entity.getBoundingBox();
        double stepX = 1.0 / ((box.maxX - box.minX) * 2.0 + 1.0);
        double stepY = 1.0 / ((box.maxY - box.minY) * 2.0 + 1.0);
        double stepZ = 1.0 / ((box.maxZ - box.minZ) * 2.0 + 1.0);
        double offsetX = (1.0 - Math.floor(1.0 / stepX) * stepX) / 2.0;
        double offsetZ = (1.0 - Math.floor(1.0 / stepZ) * stepZ) / 2.0;
        if (stepX < 0.0 || stepY < 0.0 || stepZ < 0.0) {
            return 0.0F;
        }
        int clear = 0;
        int total = 0;
        for (double fx = 0.0; fx <= 1.0; fx += stepX) {
            for (double fy = 0.0; fy <= 1.0; fy += stepY) {
                for (double fz = 0.0; fz <= 1.0; fz += stepZ) {
                    Vec3 point = new Vec3(box.minX + (box.maxX - box.minX) * fx + offsetX, box.minY + (box.maxY - box.minY) * fy, box.minZ + (box.maxZ - box.minZ) * fz + offsetZ);
                    if (isClear(entity.level(), point, explosionVector)) {
                        clear++;
                    }
                    total++;
                }
            }
        }
        return total == 0 ? 0.0F : (float) clear / (float) total;
    }

    private static boolean isClear(Level level, Vec3 from, Vec3 to) {
        Vec3 delta = to.subtract(from);
        double length = delta.length();
        int steps = (int) Math.ceil(length / 0.25);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = steps == 0 ? from : from.add(delta.scale((double) i / steps));
            if (level.getBlockState(blockPosAt(point.x, point.y, point.z)).isSolid()) {
                return false;
            }
        }
        return true;
    }

    private static BlockPos blockPosAt(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void explode() {
        if (this.interactsWithBlocks()) {
            this.collectBlocks();
        }
        float diameter = this.radius * 2.0F;
        AABB area = new AABB(this.x - diameter - 1.0, this.y - diameter - 1.0, this.z - diameter - 1.0, this.x + diameter + 1.0, this.y + diameter + 1.0, this.z + diameter + 1.0);
        List<Entity> entities = this.level.getEntities(this.source, area);
        Vec3 center = this.center();
        for (Entity entity : entities) {
            double ex = entity.getX() - this.x;
            double ey = entity.getY() - this.y;
            double ez = entity.getZ() - this.z;
            double distance = Math.sqrt(ex * ex + ey * ey + ez * ez) / diameter;
            if (distance > 1.0) {
                continue;
            }
            double dx = entity.getX() - this.x;
            double dy = entity.getEyeY() - this.y;
            double dz = entity.getZ() - this.z;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length == 0.0) {
                continue;
            }
            dx /= length;
            dy /= length;
            dz /= length;
            if (this.damageCalculator.shouldDamageEntity(this, entity)) {
                entity.hurt(this.damageSource, this.damageCalculator.getEntityDamageAmount(this, entity));
            }
            double knockback = (1.0 - distance) * getSeenPercent(center, entity) * this.damageCalculator.getKnockbackMultiplier(entity);
            Vec3 push = new Vec3(dx * knockback, dy * knockback, dz * knockback);
            entity.setDeltaMovement(entity.getDeltaMovement().add(push));
            if (entity instanceof Player player) {
                this.hitPlayers.put(player, push);
            }
        }
    }

    private void collectBlocks() {
        Set<BlockPos> blown = new LinkedHashSet<>();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                for (int k = 0; k < 16; k++) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) {
                        continue;
                    }
                    double dx = i / 15.0F * 2.0F - 1.0F;
                    double dy = j / 15.0F * 2.0F - 1.0F;
                    double dz = k / 15.0F * 2.0F - 1.0F;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= length;
                    dy /= length;
                    dz /= length;
                    float intensity = this.radius * (0.7F + this.level.getRandom().nextFloat() * 0.6F);
                    double px = this.x;
                    double py = this.y;
                    double pz = this.z;
                    while (intensity > 0.0F) {
                        BlockPos pos = blockPosAt(px, py, pz);
                        BlockState state = this.level.getBlockState(pos);
                        FluidState fluid = state.getFluidState();
                        Optional<Float> resistance = this.damageCalculator.getBlockExplosionResistance(this, this.level, pos, state, fluid);
                        if (resistance.isPresent()) {
                            intensity -= (resistance.get() + 0.3F) * 0.3F;
                        }
                        if (intensity > 0.0F && this.damageCalculator.shouldBlockExplode(this, this.level, pos, state, intensity)) {
                            blown.add(pos);
                        }
                        px += dx * 0.3F;
                        py += dy * 0.3F;
                        pz += dz * 0.3F;
                        intensity -= 0.22500001F;
                    }
                }
            }
        }
        this.toBlow.addAll(blown);
    }

    public void finalizeExplosion(boolean spawnParticles) {
        this.level.playSound(null, this.x, this.y, this.z, this.explosionSound.value(), SoundSource.BLOCKS, 4.0F, (1.0F + (this.level.getRandom().nextFloat() - this.level.getRandom().nextFloat()) * 0.2F) * 0.7F);
        if (spawnParticles) {
            ParticleOptions particle = this.radius >= 2.0F && this.interactsWithBlocks() ? this.largeExplosionParticles : this.smallExplosionParticles;
            this.level.addParticle(particle, this.x, this.y, this.z, 1.0, 0.0, 0.0);
        }
        if (this.blockInteraction == Explosion.BlockInteraction.DESTROY || this.blockInteraction == Explosion.BlockInteraction.DESTROY_WITH_DECAY) {
            for (BlockPos pos : this.toBlow) {
                BlockState state = this.level.getBlockState(pos);
                if (state.isAir()) {
                    continue;
                }
                if (this.level instanceof ServerLevel serverLevel) {
                    for (ItemStack stack : Block.getDrops(state, serverLevel, pos, this.level.getBlockEntity(pos), this.source, ItemStack.EMPTY)) {
                        boolean survives = this.blockInteraction == Explosion.BlockInteraction.DESTROY || this.level.getRandom().nextFloat() <= 1.0F / this.radius;
                        if (survives) {
                            Block.popResource(this.level, pos, stack);
                        }
                    }
                }
                this.level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    public boolean interactsWithBlocks() {
        return this.blockInteraction != Explosion.BlockInteraction.KEEP;
    }

    @Nullable
    private static LivingEntity getIndirectSourceEntity(@Nullable Entity source) {
        if (source == null) {
            return null;
        } else if (source instanceof LivingEntity living) {
            return living;
        } else if (source instanceof Projectile projectile && projectile.getOwner() instanceof LivingEntity owner) {
            return owner;
        }
        return null;
    }

    @Nullable
    public LivingEntity getIndirectSourceEntity() {
        return getIndirectSourceEntity(this.source);
    }

    public Level level() {
        return this.level;
    }

    public float radius() {
        return this.radius;
    }

    public Vec3 center() {
        return new Vec3(this.x, this.y, this.z);
    }

    public enum BlockInteraction {

        KEEP, DESTROY, DESTROY_WITH_DECAY, TRIGGER_BLOCK
    }
}
