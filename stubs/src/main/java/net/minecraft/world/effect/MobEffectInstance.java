// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffectInstance: plain bookkeeping, no game logic.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {

    public static final int INFINITE_DURATION = -1;

    private final Holder<MobEffect> effect;

    private int duration;

    private int amplifier;

    private boolean ambient;

    private boolean visible;

    private boolean showIcon;

    public MobEffectInstance(Holder<MobEffect> effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = Math.max(0, Math.min(255, amplifier));
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this.effect = other.effect;
        this.setDetailsFrom(other);
    }

    private void setDetailsFrom(MobEffectInstance other) {
        this.duration = other.duration;
        this.amplifier = other.amplifier;
        this.ambient = other.ambient;
        this.visible = other.visible;
        this.showIcon = other.showIcon;
    }

    public boolean update(MobEffectInstance other) {
        if (!this.effect.equals(other.effect) && this.effect.value() != other.effect.value()) {
            return false;
        }
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.setDetailsFrom(other);
            changed = true;
        } else if (other.amplifier == this.amplifier && this.isShorterDurationThan(other)) {
            this.duration = other.duration;
            changed = true;
        }
        if (!other.ambient && this.ambient || changed) {
            this.ambient = other.ambient;
            changed = true;
        }
        if (other.visible != this.visible) {
            this.visible = other.visible;
            changed = true;
        }
        if (other.showIcon != this.showIcon) {
            this.showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    private boolean isShorterDurationThan(MobEffectInstance other) {
        return !this.isInfiniteDuration() && (this.duration < other.duration || other.isInfiniteDuration());
    }

    public Holder<MobEffect> getEffect() {
        return this.effect;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    public boolean isAmbient() {
        return this.ambient;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean showIcon() {
        return this.showIcon;
    }

    public boolean isInfiniteDuration() {
        return this.duration == INFINITE_DURATION;
    }

    public boolean is(Holder<MobEffect> effect) {
        return this.effect.equals(effect) || this.effect.value() == effect.value();
    }

    public boolean hasRemainingDuration() {
        return this.isInfiniteDuration() || this.duration > 0;
    }

    public boolean tick(LivingEntity entity, Runnable onEffectUpdated) {
        if (this.hasRemainingDuration()) {
            int remaining = this.isInfiniteDuration() ? entity.tickCount : this.duration;
            if (this.effect.value().shouldApplyEffectTickThisTick(remaining, this.amplifier) && !this.effect.value().applyEffectTick(entity, this.amplifier)) {
                entity.removeEffect(this.effect);
            }
            if (!this.isInfiniteDuration()) {
                this.duration--;
            }
        }
        return this.hasRemainingDuration();
    }

    public void onEffectStarted(LivingEntity entity) {
        this.effect.value().onEffectStarted(entity, this.amplifier);
    }

    public String getDescriptionId() {
        return this.effect.value().getDescriptionId();
    }

    @Override
    public String toString() {
        return this.getDescriptionId() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MobEffectInstance instance && this.duration == instance.duration && this.amplifier == instance.amplifier && this.ambient == instance.ambient && this.visible == instance.visible && this.showIcon == instance.showIcon && this.effect.value() == instance.effect.value();
    }

    @Override
    public int hashCode() {
        return 31 * (31 * System.identityHashCode(this.effect.value()) + this.duration) + this.amplifier;
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        return Integer.compare(this.duration, other.duration);
    }
}
