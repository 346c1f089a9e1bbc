// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.LootContext: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot;

public class LootContext {

    public enum EntityTarget {
        /**
         * Only two targets here; the game also has DIRECT_ATTACKER and ATTACKING_PLAYER.
         */
        THIS, ATTACKER
    }
}
