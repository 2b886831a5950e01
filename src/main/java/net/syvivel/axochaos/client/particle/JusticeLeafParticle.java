/*
 * Client-only falling-leaf particle. The constructor rolls a lifetime, size, spin and a fixed wind
 * bias for each particle. Every tick adds that wind plus a sine sway to the velocity, moves,
 * applies friction and gravity, fades alpha over the last 20 ticks and turns the roll. The nested
 * Provider keeps the sprite set and builds one particle per spawn request, passing the spawn
 * velocity straight through.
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
public class JusticeLeafParticle extends TextureSheetParticle {

    private final float rotSpeed;
    private final float spinOffset;
    // Поля для зберігання стабільного напрямку вітру
    private final double windDirectionX;
    private final double windDirectionZ;

    protected JusticeLeafParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.setSpriteFromAge(spriteSet);

        // Lifetime falls in 80..119 ticks, since nextInt(40) returns 0..39.
        this.lifetime = 80 + random.nextInt(40);
        this.gravity = 0.006F;
        this.friction = 0.96F;

        this.quadSize = 0.42F + (random.nextFloat() * 0.12F);
        // Spin per tick is in -0.04..+0.04, so leaves can turn either way.
        this.rotSpeed = (random.nextFloat() - 0.5F) * 0.08F;
        // Random phase in 0..2π, so leaves spawned together don't sway in step.
        this.spinOffset = random.nextFloat() * 6.2831855F;

        // Генеруємо ОДИН бік вітру для цієї конкретної листівки
        this.windDirectionX = 0.012 + (random.nextDouble() - 0.5) * 0.008;
        // X bias comes out as 0.008..0.016 and Z bias as 0.004..0.012, both positive, so every
        // leaf drifts toward +X/+Z at a slightly different rate.
        this.windDirectionZ = 0.008 + (random.nextDouble() - 0.5) * 0.008;
    }

    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // The post-increment compares the old age, and any ground contact ends the leaf at once
        // instead of letting it rest.
        if (this.age++ >= this.lifetime || this.onGround) {
            this.remove();
            return;
        }

        int remainingAge = this.lifetime - this.age;
        // Linear fade: with 10 ticks left, alpha is 10/20 = 0.5.
        if (remainingAge < 20) {
            this.alpha = remainingAge / 20.0F;
        }

        float time = this.age;

        // Погойдування листівки
        double swayX = Math.sin(time * 0.05f + this.spinOffset) * 0.015D;
        double swayZ = Math.cos(time * 0.05f + this.spinOffset) * 0.015D;

        double updraft = 0.0D;
        // Рідкісні пориви висхідного вітру
        if (Math.sin(time * 0.08f) > 0.8f) {
            updraft = 0.002D;
        }

        // Знесення вітром разом із погойдуванням
        this.xd += this.windDirectionX + swayX;
        this.yd += updraft;
        this.zd += this.windDirectionZ + swayZ;

        // Velocity gets the push before the move and is damped after it. Ignoring sway, with an X
        // bias of 0.012 the speed settles where (x+0.012)·0.96 = x, about 0.29, so moves near 0.3
        // blocks per tick.
        this.move(this.xd, this.yd, this.zd);

        this.xd *= this.friction;
        // No friction acts on vertical speed, so gravity keeps building it apart from the updraft
        // bursts.
        this.yd -= this.gravity;
        this.zd *= this.friction;

        // The previous roll is kept so the renderer can interpolate the rotation between ticks.
        this.oRoll = this.roll;
        this.roll += this.rotSpeed + Math.sin(time * 0.1f) * 0.02f;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    /**
     * Factory used for each spawn; it reuses the one sprite set for every particle it creates.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new JusticeLeafParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
        }
    }
}
