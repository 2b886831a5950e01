// Stand-in for Minecraft's TextureSheetParticle: a particle drawn as a sprite quad, which is not drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float quadSize = 0.1F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public void pickSprite(SpriteSet sprites) {
    }

    public void setSpriteFromAge(SpriteSet sprites) {
    }
}
