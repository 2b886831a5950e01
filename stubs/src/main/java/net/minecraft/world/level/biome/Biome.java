// Stand-in for Minecraft's Biome: only its type is named here.
package net.minecraft.world.level.biome;

public class Biome {
}
