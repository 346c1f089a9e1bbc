// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.texture.SpriteContents: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents {

    private final ResourceLocation name;

    private final int width;

    private final int height;

    public SpriteContents(ResourceLocation name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public ResourceLocation name() {
        return this.name;
    }

    public int width() {
        return this.width;
    }

    public int height() {
        return this.height;
    }
}
