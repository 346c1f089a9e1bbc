// Stand-in for Minecraft 1.21.1's net.minecraft.client.MouseHandler: plain bookkeeping, no game logic.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.event.CalculatePlayerTurnEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Mouse input without a window: the launcher or a test calls {@link #onMove} and {@link #onPress} (GLFW callbacks in
 * vanilla) and {@link #turnPlayer} once per frame. Buttons 0/1/2 press the attack/use/pick keys when no screen is
 * open; with a screen open a press goes to the screen after {@code ScreenEvent.MouseButtonPressed.Pre}.
 */
public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;
    private double accumulatedDX;
    private double accumulatedDY;
    private boolean ignoreFirstMove = true;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void onPress(long windowPointer, int button, int action, int modifiers) {
        boolean pressed = action == 1;
        if (this.minecraft.screen != null) {
            if (pressed) {
                ScreenEvent.MouseButtonPressed.Pre event = NeoForge.EVENT_BUS.post(
                        new ScreenEvent.MouseButtonPressed.Pre(this.minecraft.screen, this.xpos, this.ypos, button));
                if (!event.isCanceled()) {
                    this.minecraft.screen.mouseClicked(this.xpos, this.ypos, button);
                }
            } else {
                this.minecraft.screen.mouseReleased(this.xpos, this.ypos, button);
            }
            return;
        }
        KeyMapping key = switch (button) {
            case 0 -> this.minecraft.options.keyAttack;
            case 1 -> this.minecraft.options.keyUse;
            case 2 -> this.minecraft.options.keyPickItem;
            default -> null;
        };
        if (key != null) {
            key.setDown(pressed);
        }
    }

    public void onMove(long windowPointer, double xpos, double ypos) {
        if (this.ignoreFirstMove) {
            this.xpos = xpos;
            this.ypos = ypos;
            this.ignoreFirstMove = false;
        }
        if (this.minecraft.screen == null) {
            this.accumulatedDX += xpos - this.xpos;
            this.accumulatedDY += ypos - this.ypos;
        }
        this.xpos = xpos;
        this.ypos = ypos;
    }

    /** Turns the player by the accumulated mouse movement, scaled by the (event-adjusted) sensitivity. */
    public void turnPlayer(double movementTime) {
        CalculatePlayerTurnEvent event = NeoForge.EVENT_BUS.post(new CalculatePlayerTurnEvent(
                this.minecraft.options.sensitivity().get(), this.minecraft.options.smoothCamera));
        double scaled = event.getMouseSensitivity() * 0.6F + 0.2F;
        double factor = scaled * scaled * scaled * 8.0;
        double turnX = this.accumulatedDX * factor;
        double turnY = this.accumulatedDY * factor;
        this.accumulatedDX = 0.0;
        this.accumulatedDY = 0.0;
        int invert = this.minecraft.options.invertYMouse().get() ? -1 : 1;
        LocalPlayer player = this.minecraft.player;
        if (player != null) {
            float xRotChange = (float) (turnY * invert) * 0.15F;
            float yRotChange = (float) turnX * 0.15F;
            player.setXRot(Math.clamp(player.getXRot() + xRotChange, -90.0F, 90.0F));
            player.setYRot(player.getYRot() + yRotChange);
            player.xRotO = Math.clamp(player.xRotO + xRotChange, -90.0F, 90.0F);
            player.yRotO += yRotChange;
        }
    }

    public double xpos() {
        return this.xpos;
    }

    public double ypos() {
        return this.ypos;
    }
}
