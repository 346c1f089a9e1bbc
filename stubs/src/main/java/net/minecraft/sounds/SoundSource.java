// Stand-in for Minecraft 1.21.1's net.minecraft.sounds.SoundSource: plain bookkeeping, no game logic.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Vanilla also has MUSIC, WEATHER, HOSTILE and others.
     */
    MASTER, BLOCKS, NEUTRAL, PLAYERS, AMBIENT
}
