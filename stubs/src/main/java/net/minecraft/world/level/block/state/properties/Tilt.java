// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.Tilt: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Tilt implements StringRepresentable {

    NONE("none", true), UNSTABLE("unstable", false), PARTIAL("partial", true), FULL("full", true);

    private final String name;

    private final boolean causesVibration;

    Tilt(String name, boolean causesVibration) {
        this.name = name;
        this.causesVibration = causesVibration;
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    public boolean causesVibration() {
        return this.causesVibration;
    }
}
