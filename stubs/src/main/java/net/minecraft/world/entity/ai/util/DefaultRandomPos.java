// Stand-in for Minecraft's DefaultRandomPos: with no terrain, a spot straight away from a point,
// at the given distance, spread a little at random.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    @Nullable
    public static Vec3 getPosAway(PathfinderMob mob, int radius, int vertical, Vec3 away) {
        Vec3 direction = mob.position().subtract(away).multiply(1, 0, 1).normalize();
        if (direction == Vec3.ZERO) {
            direction = new Vec3(1, 0, 0);
        }
        double spread = (mob.getRandom().nextDouble() - 0.5) * 2;
        return mob.position().add(direction.scale(radius)).add(-direction.z * spread, 0, direction.x * spread);
    }
}
