// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.SoundType: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {

    public static final SoundType STONE = new SoundType();
    private final SoundEvent hitSound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.stone.hit"));

    public SoundEvent getHitSound() { return this.hitSound; }
}
