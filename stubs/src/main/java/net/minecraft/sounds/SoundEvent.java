// Stand-in for Minecraft 1.21.1's net.minecraft.sounds.SoundEvent: plain bookkeeping, no game logic.
package net.minecraft.sounds;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private static final float DEFAULT_RANGE = 16.0F;

    private final ResourceLocation location;
    private final float range;
    private final boolean newSystem;

    private SoundEvent(ResourceLocation location, float range, boolean newSystem) {
        this.location = location;
        this.range = range;
        this.newSystem = newSystem;
    }

    public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
        return new SoundEvent(location, DEFAULT_RANGE, false);
    }

    public static SoundEvent createFixedRangeEvent(ResourceLocation location, float range) {
        return new SoundEvent(location, range, true);
    }

    public ResourceLocation getLocation() {
        return this.location;
    }

    public float getRange(float volume) {
        return this.newSystem ? this.range : (volume > 1.0F ? DEFAULT_RANGE * volume : DEFAULT_RANGE);
    }

    public Optional<Float> fixedRange() {
        return this.newSystem ? Optional.of(this.range) : Optional.empty();
    }

    @Override
    public String toString() {
        return "SoundEvent[" + this.location + "]";
    }
}
