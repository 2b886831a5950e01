/*
 * Keeps a level's azalea anomaly state on disk: whether it is active, whether it was ever
 * activated, its horizontal center and a countdown. get fetches or creates the instance from the
 * level's data storage, and setAnomaly starts or ends an event. While active, tick spawns leaf
 * particles and advances the story dialogue for nearby players, then counts down and switches the
 * anomaly off with a sync packet to the dimension once the countdown runs out.
 */
package net.syvivel.axochaos.world;

import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.syvivel.axochaos.network.ClientboundSyncAnomalyPacket;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.network.PacketDistributor;

public class AzaleaAnomalySavedData extends SavedData {
    private static final String DATA_NAME = "axochaos_azalea_anomaly";

    private boolean active = false;
    private boolean everActivated = false;
    private double anomalyX = 0;
    private double anomalyZ = 0;
    private int remainingTicks = 0;

    /**
     * Keys missing from the tag read as false or zero, so an empty tag loads an inactive anomaly
     * at the origin.
     */
    public static AzaleaAnomalySavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        AzaleaAnomalySavedData data = new AzaleaAnomalySavedData();
        data.active = tag.getBoolean("IsActive");
        data.everActivated = tag.getBoolean("EverActivated");
        data.anomalyX = tag.getDouble("AnomalyX");
        data.anomalyZ = tag.getDouble("AnomalyZ");
        data.remainingTicks = tag.getInt("RemainingTicks");
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("IsActive", this.active);
        tag.putBoolean("EverActivated", this.everActivated);
        tag.putDouble("AnomalyX", this.anomalyX);
        tag.putDouble("AnomalyZ", this.anomalyZ);
        tag.putInt("RemainingTicks", this.remainingTicks);
        return tag;
    }

    public static AzaleaAnomalySavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(new Factory<>(AzaleaAnomalySavedData::new, AzaleaAnomalySavedData::load, null), DATA_NAME);
    }

    public void tick(ServerLevel level) {
        if (!this.active) return;

        for (ServerPlayer player : level.players()) {
            double dx = player.getX() - this.anomalyX;
            double dz = player.getZ() - this.anomalyZ;
            double distSq = dx * dx + dz * dz;

            // Players within 120 blocks horizontally, compared as squared distance 14400 so no
            // square root is needed; height is ignored.
            if (distSq <= 120 * 120) {
                // On even game ticks only, one leaf spawns somewhere in a 40 by 40 block square 18
                // to 28 blocks above the player.
                if (level.getGameTime() % 2 == 0) {
                    double px = player.getX() + (level.random.nextDouble() - 0.5) * 40.0;
                    double py = player.getY() + 18.0 + (level.random.nextDouble() * 10.0);
                    double pz = player.getZ() + (level.random.nextDouble() - 0.5) * 40.0;
                    
                    level.sendParticles(AxochaosModParticleTypes.JUSTICE_LEAF.get(), px, py, pz, 1, 0, -0.05, 0, 0.02);
                }
                
                AnomalyStoryDialogue.tickPlayer(player);
            }
        }

        // setAnomaly(true, …) sets 3600, so the anomaly lasts 3600 decrements plus one more tick
        // that finds zero and shuts it off; setDirty makes the countdown persist.
        if (this.remainingTicks > 0) {
            this.remainingTicks--;
            this.setDirty();
        } else {
            setAnomaly(false, this.anomalyX, this.anomalyZ);
            // Clients in this dimension learn that the anomaly ended, with its last coordinates.
            PacketDistributor.sendToPlayersInDimension(level, new ClientboundSyncAnomalyPacket(false, this.anomalyX, this.anomalyZ));
        }
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean hasEverActivated() {
        return this.everActivated;
    }

    public double getX() {
        return this.anomalyX;
    }

    public double getZ() {
        return this.anomalyZ;
    }

    public void setAnomaly(boolean active, double x, double z) {
        this.active = active;
        if (active) {
            // No method here clears everActivated, so it stays set after the anomaly ends.
            this.everActivated = true;
        }
        this.anomalyX = x;
        this.anomalyZ = z;
        this.remainingTicks = active ? 3600 : 0;
        this.setDirty();
    }
}
