// Stand-in for Minecraft's ParticleRenderType: the sheets a particle can be drawn in.
package net.minecraft.client.particle;

public enum ParticleRenderType {
    PARTICLE_SHEET_OPAQUE, PARTICLE_SHEET_TRANSLUCENT
}
