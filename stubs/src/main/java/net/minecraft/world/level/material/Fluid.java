// Stand-in for Minecraft's Fluid: only the kind of fluid a bucket holds.
package net.minecraft.world.level.material;

public class Fluid {
}
