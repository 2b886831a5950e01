// Stand-in for Minecraft's Explosion: where it went off, how big, and who set it off.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public record Explosion(@Nullable Entity source, double x, double y, double z, float radius) {
}
