// Stand-in for Minecraft 1.21.1's BakedModel: plain bookkeeping, no game logic.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
