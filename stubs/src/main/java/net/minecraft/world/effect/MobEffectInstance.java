// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffectInstance: plain bookkeeping, no game logic.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {

    private final Holder<MobEffect> effect;
    private int duration, amplifier;
    private boolean ambient, visible, showIcon;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = Math.clamp(amplifier, 0, 255);
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    // Vanilla's merge: a higher amplifier wins, an equal one keeps the longer duration (-1 is infinite).
    public boolean update(MobEffectInstance other) {
        // A weaker effect with a longer duration is dropped here, where the game keeps it as a
        // hidden effect that resumes later.
        boolean longer = duration != -1 && (other.duration == -1 || other.duration > duration);
        if (other.amplifier > amplifier || other.amplifier == amplifier && longer) {
            amplifier = other.amplifier;
            duration = other.duration;
            ambient = other.ambient;
            visible = other.visible;
            showIcon = other.showIcon;
            return true;
        }
        return false;
    }

    public Holder<MobEffect> getEffect() { return effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    public boolean isAmbient() { return ambient; }

    public boolean isVisible() { return visible; }

    public boolean showIcon() { return showIcon; }

    /**
     * The entity and callback are ignored: no effect tick is applied, and no hidden effect takes
     * over when the duration runs out.
     */
    public boolean tick(LivingEntity entity, Runnable onEffectUpdated) { return duration == -1 || duration > 0 && --duration > 0; }
}
