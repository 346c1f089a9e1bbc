// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.LevelEvent: plain bookkeeping, no game logic.
package net.minecraft.world.level.block;

public class LevelEvent {

    public static final int PARTICLES_AND_SOUND_PLANT_GROWTH = 1505;
}
