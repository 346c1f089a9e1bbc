// Stand-in for Minecraft 1.21.1's KeyMapping: plain bookkeeping, no game logic.
package net.minecraft.client;

public class KeyMapping {
    private boolean isDown;
    private int clickCount;

    public boolean isDown() { return isDown; }

    // A press also counts one click, as the mouse and keyboard handlers do
    public void setDown(boolean down) {
        isDown = down;
        clickCount += down ? 1 : 0;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
