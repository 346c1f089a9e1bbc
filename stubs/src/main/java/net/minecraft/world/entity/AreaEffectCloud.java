// Stand-in for Minecraft 1.21.1's AreaEffectCloud: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private List<MobEffectInstance> effects = List.of();
    private float radius = 3.0F;
    private int duration = 600;

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.AREA_EFFECT_CLOUD, level);
        setPos(x, y, z);
    }

    public float getBbWidth() { return radius * 2.0F; }
    public void setRadius(float radius) { this.radius = radius; }
    /**
     * Only custom effects are taken; the game also applies the potion's own effects.
     */
    public void setPotionContents(PotionContents potionContents) { effects = potionContents.customEffects(); }
    public void setDuration(int duration) { this.duration = duration; }
    public void setParticle(ParticleOptions particle) { }

    public void tick() {
        super.tick();
        if (tickCount >= 20 + duration) {
            discard();
        } else if (tickCount % 5 == 0) {
            // Hits every entity in the box every 5 ticks, with no per-entity reapplication delay
            // and no circular radius check.
            for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox())) {
                effects.forEach(effect -> entity.addEffect(new MobEffectInstance(effect)));
            }
        }
    }
}
