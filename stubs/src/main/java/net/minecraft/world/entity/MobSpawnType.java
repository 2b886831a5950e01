// Stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, BREEDING, SPAWNER, SPAWN_EGG, BUCKET, MOB_SUMMONED, COMMAND, EVENT, TRIGGERED
}
