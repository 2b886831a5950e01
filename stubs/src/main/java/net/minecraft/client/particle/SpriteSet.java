// Stand-in for Minecraft's SpriteSet: a particle's sprites, of which there are none here.
package net.minecraft.client.particle;

public interface SpriteSet {
}
