/*
 * Opaque particle that picks one random sprite, moves at the spawner's exact speeds and lasts 40
 * to 59 ticks; its nested provider keeps the sprite set and creates a new particle for each spawn
 * request the engine receives.
 */
package net.syvivel.axochaos.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlyParticleParticle extends TextureSheetParticle {

    protected FlyParticleParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z);
        // The position-only super constructor leaves velocity unset, so no random spread is added
        // to these speeds.
        this.setParticleSpeed(xSpeed, ySpeed, zSpeed);
        this.pickSprite(spriteSet);
        // nextInt(20) returns 0 to 19, so the lifetime is 40 to 59 ticks.
        this.lifetime = 40 + random.nextInt(20);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // The opaque sheet draws the sprite without alpha blending, unlike the translucent sheet.
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FlyParticleParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
        }
    }
}
