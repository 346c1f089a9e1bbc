// Stand-in for Minecraft 1.21.1's net.minecraft.world.effect.MobEffectCategory: plain bookkeeping, no game logic.
package net.minecraft.world.effect;

/**
 * Vanilla also has NEUTRAL.
 */
public enum MobEffectCategory { BENEFICIAL, HARMFUL }
