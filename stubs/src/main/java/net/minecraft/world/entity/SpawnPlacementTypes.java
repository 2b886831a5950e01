// Stand-in for Minecraft's SpawnPlacementTypes: where a type may spawn naturally; only named here.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
    public static final SpawnPlacementType IN_WATER = new SpawnPlacementType();

    public static final class SpawnPlacementType {
    }
}
