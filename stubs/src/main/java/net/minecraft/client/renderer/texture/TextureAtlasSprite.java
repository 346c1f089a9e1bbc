// Stand-in for Minecraft 1.21.1's TextureAtlasSprite: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
