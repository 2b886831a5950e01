// Stand-in for Minecraft's Particle: position, motion, age and lifetime; nothing ticks particles here.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource random = RandomSource.create();
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected float friction;
    protected float alpha = 1.0F;
    protected float roll;
    protected float oRoll;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = xo = x;
        this.y = yo = y;
        this.z = zo = z;
    }

    /**
     * Speed is taken exactly; Minecraft's constructor adds random spread to it.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        setParticleSpeed(xd, yd, zd);
    }

    public void setParticleSpeed(double xd, double yd, double zd) {
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    /**
     * Only ages; Minecraft also applies gravity, moves and slows the particle.
     */
    public void tick() {
        if (age++ >= lifetime) {
            remove();
        }
    }

    public void move(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    public void remove() {
    }

    public abstract ParticleRenderType getRenderType();
}
