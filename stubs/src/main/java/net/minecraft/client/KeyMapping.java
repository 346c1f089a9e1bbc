// Stand-in for Minecraft 1.21.1's net.minecraft.client.KeyMapping: plain bookkeeping, no game logic.
package net.minecraft.client;

public class KeyMapping {

    private final String name;

    private final int defaultKey;

    private final String category;

    private boolean isDown;

    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.name = name;
        this.defaultKey = keyCode;
        this.category = category;
    }

    public boolean isDown() {
        return this.isDown;
    }

    public boolean consumeClick() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }

    public String getName() {
        return this.name;
    }

    public String getCategory() {
        return this.category;
    }

    public int getDefaultKey() {
        return this.defaultKey;
    }

    @Override
    public String toString() {
        return this.name + (this.isDown ? " (down)" : "");
    }
}
