// Stand-in for Minecraft 1.21.1's net.minecraft.client.Options: plain bookkeeping, no game logic.
package net.minecraft.client;

import java.io.File;

public class Options {

    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, "key.categories.gameplay");

    public final KeyMapping keyUse = new KeyMapping("key.use", 1, "key.categories.gameplay");

    public final KeyMapping keyPickItem = new KeyMapping("key.pickItem", 2, "key.categories.gameplay");

    public final KeyMapping keySprint = new KeyMapping("key.sprint", 341, "key.categories.movement");

    private final OptionInstance<Double> sensitivity = new OptionInstance<>("options.sensitivity", 0.5);

    private final OptionInstance<Double> gamma = new OptionInstance<>("options.gamma", 0.5);

    private final OptionInstance<Double> darknessEffectScale = new OptionInstance<>("options.darknessEffectScale", 1.0);

    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("options.renderDistance", 12);

    private final OptionInstance<Boolean> invertYMouse = new OptionInstance<>("options.invertMouse", false);

    public Options(Minecraft minecraft, File workingDirectory) {
    }

    public OptionInstance<Double> sensitivity() {
        return this.sensitivity;
    }

    public OptionInstance<Double> gamma() {
        return this.gamma;
    }

    public OptionInstance<Double> darknessEffectScale() {
        return this.darknessEffectScale;
    }

    public OptionInstance<Integer> renderDistance() {
        return this.renderDistance;
    }

    public OptionInstance<Boolean> invertYMouse() {
        return this.invertYMouse;
    }
}
