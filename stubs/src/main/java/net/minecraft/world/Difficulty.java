// Stand-in for Minecraft 1.21.1's net.minecraft.world.Difficulty: plain bookkeeping, no game logic.
package net.minecraft.world;

public enum Difficulty {

    PEACEFUL(0, "peaceful"), EASY(1, "easy"), NORMAL(2, "normal"), HARD(3, "hard");

    private final int id;

    private final String key;

    Difficulty(int id, String key) {
        this.id = id;
        this.key = key;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public static Difficulty byId(int id) {
        return values()[Math.floorMod(id, values().length)];
    }
}
