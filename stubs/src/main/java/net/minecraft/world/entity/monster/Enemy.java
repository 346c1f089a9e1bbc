// Stand-in for Minecraft 1.21.1's Enemy: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

public interface Enemy { }
