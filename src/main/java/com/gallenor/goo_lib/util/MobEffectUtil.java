package com.gallenor.goo_lib.util;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class MobEffectUtil {

    /**
     * Changes the duration and amplifier of an effect the target already has, clamping the amplifier to
     * maxAmplifier. If the target lacks the effect, ifAbsent runs instead; if the effect is already at
     * maxAmplifier and would pass it, ifOverMax runs (when given) instead.
     */
    public static void modifyEffect(LivingEntity target, LivingEntity source, Holder<MobEffect> effect, ModValue duration, ModValue amplifier,
                                    int maxAmplifier, Consumer<LivingEntity> ifAbsent, @Nullable Consumer<LivingEntity> ifOverMax) {
        MobEffectInstance current = target.getEffect(effect);
        if (current == null) {
            ifAbsent.accept(target);
            return;
        }
        int newAmplifier = amplifier.apply(current.getAmplifier());
        if (newAmplifier > maxAmplifier) {
            // ifOverMax only fires when the effect already sits at or above the cap. Below it, the
            // amplifier is clamped instead. For example, with a cap of 2, 1 + 2 gives 2, but 2 + 1
            // runs ifOverMax.
            if (current.getAmplifier() >= maxAmplifier && ifOverMax != null) {
                ifOverMax.accept(target);
                return;
            }
            newAmplifier = maxAmplifier;
        }
        // The instance is replaced with the new duration and amplifier. The ambient, visible and
        // icon flags are copied from the current one.
        target.forceAddEffect(new MobEffectInstance(effect, duration.apply(current.getDuration()), newAmplifier,
                current.isAmbient(), current.isVisible(), current.showIcon()), source);
    }

    /**
     * A new value: set to value when set is true, else added to the current one.
     */
    public record ModValue(int value, boolean set) {
        public int apply(int current) {
            // For example, on a current value of 100, ModValue(20, false) gives 120 and
            // ModValue(20, true) gives 20.
            return this.set ? this.value : current + this.value;
        }
    }
}
