// Stand-in for Minecraft 1.21.1's net.minecraft.client.MouseHandler: plain bookkeeping, no game logic.
package net.minecraft.client;

public class MouseHandler {

    private final Minecraft minecraft;

    private double xpos;

    private double ypos;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public double xpos() {
        return this.xpos;
    }

    public double ypos() {
        return this.ypos;
    }
}
