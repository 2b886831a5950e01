/*
 * Sends the client whether the sky anomaly is active, along with its horizontal X and Z position.
 * The handler stores these through AzaleaSkyAnomalyRenderer.setAnomalyState, where the sky
 * renderer reads them.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.client.renderer.AzaleaSkyAnomalyRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientboundSyncAnomalyPacket(boolean active, double x, double z) implements CustomPacketPayload {
    public static final Type<ClientboundSyncAnomalyPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "sync_anomaly"));

    public static final StreamCodec<FriendlyByteBuf, ClientboundSyncAnomalyPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> payload.write(buf),
            buf -> new ClientboundSyncAnomalyPacket(buf)
    );

    public ClientboundSyncAnomalyPacket(FriendlyByteBuf buf) {
        // Reads the flag and then the two doubles, matching the order used by write.
        this(buf.readBoolean(), buf.readDouble(), buf.readDouble());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBoolean(active);
        buf.writeDouble(x);
        buf.writeDouble(z);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientboundSyncAnomalyPacket payload, IPayloadContext context) {
        // Applied on the main client thread, the same thread the sky pass runs on.
        context.enqueueWork(() -> {
            AzaleaSkyAnomalyRenderer.setAnomalyState(payload.active(), payload.x(), payload.z());
        });
    }
}
