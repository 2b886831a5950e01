// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int stepX, stepY, stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    /** The horizontal direction a quarter turn clockwise seen from above. */
    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("No clockwise direction for " + this);
        };
    }

    /** Yaw in degrees: south 0, west 90, north 180, east 270. */
    public float toYRot() {
        return switch (this) {
            case SOUTH -> 0;
            case WEST -> 90;
            case NORTH -> 180;
            case EAST -> 270;
            default -> 0;
        };
    }

    /** The directions ordered by how closely each follows the entity's view. */
    public static Direction[] orderedByNearest(Entity entity) {
        Vec3 look = entity.getViewVector(1.0F);
        Direction[] all = values();
        Arrays.sort(all, Comparator.comparingDouble(d -> -(d.stepX * look.x + d.stepY * look.y + d.stepZ * look.z)));
        return all;
    }

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
