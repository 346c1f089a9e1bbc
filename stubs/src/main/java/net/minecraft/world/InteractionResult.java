// Stand-in for Minecraft 1.21.1's net.minecraft.world.InteractionResult: plain bookkeeping, no game logic.
package net.minecraft.world;

public enum InteractionResult {

    SUCCESS,
    SUCCESS_NO_ITEM_USED,
    CONSUME,
    CONSUME_PARTIAL,
    PASS,
    FAIL
}
