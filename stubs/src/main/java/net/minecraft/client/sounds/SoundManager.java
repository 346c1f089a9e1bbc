// Stand-in for Minecraft 1.21.1's SoundManager: plain bookkeeping, no game logic.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public final ArrayList<SimpleSoundInstance> playedSounds = new ArrayList<>();

    /**
     * Only records the sound; the real manager plays it.
     */
    public void play(SimpleSoundInstance sound) { playedSounds.add(sound); }
}
