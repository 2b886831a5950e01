// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    /** True for a particle that is always shown, whatever the distance or the particle setting. */
    public boolean getOverrideLimiter() {
        return overrideLimiter;
    }
}
