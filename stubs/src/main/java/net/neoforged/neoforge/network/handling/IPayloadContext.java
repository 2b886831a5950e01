// Stand-in for NeoForge's IPayloadContext: the receiving player and direction of a delivered payload.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public record IPayloadContext(Player player, PacketFlow flow, Connection connection) {
    /** Runs the work at once (client and server share one thread here); a failure is printed to standard error
     * and completes the future exceptionally. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return CompletableFuture.runAsync(work, Runnable::run).whenComplete((done, failure) -> {
            if (failure != null) failure.printStackTrace();
        });
    }
}
