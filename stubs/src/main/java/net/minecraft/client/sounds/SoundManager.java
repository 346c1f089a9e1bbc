// Stand-in for Minecraft 1.21.1's net.minecraft.client.sounds.SoundManager: plain bookkeeping, no game logic.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {

    public final List<SoundInstance> playedSounds = Collections.synchronizedList(new ArrayList<>());

    public SoundManager() {
    }

    public void play(SoundInstance sound) {
        this.playedSounds.add(sound);
    }
}
