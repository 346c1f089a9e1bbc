/*
 * Holds a cooldown window as absolute tick values, which CODEC saves as startTime and endTime.
 * setCooldown opens a window from the current tick, and isOnCooldown compares a time against the
 * end alone, so startTime is stored but never consulted.
 */
package com.gallenor.enchanted.common.attachments;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class EchoCooldownData {
    public static final Codec<EchoCooldownData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.LONG.fieldOf("startTime").forGetter(EchoCooldownData::startTime),
            Codec.LONG.fieldOf("endTime").forGetter(EchoCooldownData::endTime)
    ).apply(instance, EchoCooldownData::new));

    private long startTime;
    private long endTime;

    /**
     * An end time of zero means isOnCooldown is false for any non-negative time.
     */
    public EchoCooldownData() {
        this.startTime = 0;
        this.endTime = 0;
    }

    public EchoCooldownData(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * For example, setCooldown(1000, 200) gives start 1000 and end 1200. isOnCooldown is then true
     * up to tick 1199 and false from tick 1200.
     */
    public void setCooldown(long currentTick, long durationTicks) {
        this.startTime = currentTick;
        this.endTime = currentTick + durationTicks;
    }

    public boolean isOnCooldown(long currentTime) {
        return currentTime < this.endTime;
    }

    public long endTime() {
        return this.endTime;
    }

    public long startTime() {
        return this.startTime;
    }
}
