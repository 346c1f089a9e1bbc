// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.SoundType: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {

    public static final SoundType STONE = create("stone");

    public static final SoundType SLIME_BLOCK = create("slime_block");

    public static final SoundType METAL = create("metal");

    public static final SoundType BIG_DRIPLEAF = create("big_dripleaf");

    public static final SoundType EMPTY = new SoundType(0.0F, 1.0F, event("empty"), event("empty"), event("empty"), event("empty"), event("empty"));

    public final float volume;

    public final float pitch;

    private final SoundEvent breakSound;

    private final SoundEvent stepSound;

    private final SoundEvent placeSound;

    private final SoundEvent hitSound;

    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType create(String material) {
        return new SoundType(1.0F, 1.0F, event(material + ".break"), event(material + ".step"), event(material + ".place"), event(material + ".hit"), event(material + ".fall"));
    }

    private static SoundEvent event(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "block." + name));
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }

    public SoundEvent getHitSound() {
        return this.hitSound;
    }
}
