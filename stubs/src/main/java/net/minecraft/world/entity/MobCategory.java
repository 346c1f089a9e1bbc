// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.MobCategory: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

public enum MobCategory {

    MONSTER("monster"),
    CREATURE("creature"),
    AMBIENT("ambient"),
    WATER_CREATURE("water_creature"),
    WATER_AMBIENT("water_ambient"),
    MISC("misc");

    private final String name;

    MobCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
