// Stand-in for Minecraft 1.21.1's TextureSheetParticle: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite sprite;
    protected float quadSize = 0.2F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        setParticleSpeed(xd, yd, zd);
    }


    public void pickSprite(SpriteSet sprites) { sprite = sprites.get(random); }
    /**
     * UVs are fixed at 0 and 1 here, where the game reads them from the sprite.
     */
    protected float getU0() { return 0; }
    protected float getU1() { return 1; }
    protected float getV0() { return 0; }
    protected float getV1() { return 1; }
}
