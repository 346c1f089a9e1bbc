// Stand-in for Minecraft 1.21.1's net.minecraft.world.InteractionResult: plain bookkeeping, no game logic.
package net.minecraft.world;

/**
 * Vanilla also has SUCCESS and FAIL, among others.
 */
public enum InteractionResult { CONSUME, PASS }
