// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.texture.TextureAtlasSprite: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {

    private final ResourceLocation atlasLocation;

    private final SpriteContents contents;

    private final float u0;

    private final float u1;

    private final float v0;

    private final float v1;

    public TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents, float u0, float u1, float v0, float v1) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
        this.u0 = u0;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
    }

    public ResourceLocation atlasLocation() {
        return this.atlasLocation;
    }

    public SpriteContents contents() {
        return this.contents;
    }

    public float getU0() {
        return this.u0;
    }

    public float getU1() {
        return this.u1;
    }

    public float getV0() {
        return this.v0;
    }

    public float getV1() {
        return this.v1;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{name='" + this.contents.name() + "', atlas='" + this.atlasLocation + "'}";
    }
}
