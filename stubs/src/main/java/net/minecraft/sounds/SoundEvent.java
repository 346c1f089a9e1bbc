// Stand-in for Minecraft 1.21.1's net.minecraft.sounds.SoundEvent: plain bookkeeping, no game logic.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
    public ResourceLocation getLocation() { return this.location; }
}
