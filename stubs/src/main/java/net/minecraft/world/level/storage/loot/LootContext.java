// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.LootContext: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot;

public class LootContext {

    private LootContext() {
    }

    public enum EntityTarget {

        THIS("this"), ATTACKER("attacker"), DIRECT_ATTACKER("direct_attacker"), ATTACKING_PLAYER("attacking_player");

        private final String name;

        EntityTarget(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }
}
