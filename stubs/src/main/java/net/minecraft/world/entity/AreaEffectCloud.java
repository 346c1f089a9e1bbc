// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.AreaEffectCloud: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class AreaEffectCloud extends Entity {

    private PotionContents potionContents = new PotionContents(Optional.empty(), Optional.empty(), List.of());

    private final Map<Entity, Integer> victims = new HashMap<>();

    private float radius = 3.0F;

    private int duration = 600;

    private int waitTime = 20;

    private int reapplicationDelay = 20;

    private int durationOnUse;

    private float radiusOnUse;

    private float radiusPerTick;

    @Nullable
    private ParticleOptions particle;

    @Nullable
    private LivingEntity owner;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, level);
        this.setPos(x, y, z);
    }

    @Override
    public float getBbWidth() {
        return this.radius * 2.0F;
    }

    @Override
    public float getBbHeight() {
        return 0.5F;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setPotionContents(PotionContents potionContents) {
        this.potionContents = potionContents;
    }

    public void setParticle(ParticleOptions particle) {
        this.particle = particle;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isWaiting() {
        return this.tickCount < this.waitTime;
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.owner = owner;
    }

    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            return;
        }
        if (this.tickCount >= this.waitTime + this.duration) {
            this.discard();
            return;
        }
        if (this.isWaiting()) {
            return;
        }
        if (this.radiusPerTick != 0.0F) {
            this.radius += this.radiusPerTick;
            if (this.radius < 0.5F) {
                this.discard();
                return;
            }
        }
        if (this.tickCount % 5 == 0) {
            this.victims.entrySet().removeIf(entry -> this.tickCount >= entry.getValue());
            List<MobEffectInstance> effects = this.potionContents.customEffects();
            if (effects.isEmpty()) {
                this.victims.clear();
                return;
            }
            for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox())) {
                if (this.victims.containsKey(entity)) {
                    continue;
                }
                double dx = entity.getX() - this.getX();
                double dz = entity.getZ() - this.getZ();
                if (dx * dx + dz * dz > (double) (this.radius * this.radius)) {
                    continue;
                }
                this.victims.put(entity, this.tickCount + this.reapplicationDelay);
                for (MobEffectInstance effect : effects) {
                    entity.addEffect(new MobEffectInstance(effect), this.owner);
                }
                if (this.radiusOnUse != 0.0F) {
                    this.radius += this.radiusOnUse;
                    if (this.radius < 0.5F) {
                        this.discard();
                        return;
                    }
                }
                if (this.durationOnUse != 0) {
                    this.duration += this.durationOnUse;
                    if (this.duration <= 0) {
                        this.discard();
                        return;
                    }
                }
            }
        }
    }
}
