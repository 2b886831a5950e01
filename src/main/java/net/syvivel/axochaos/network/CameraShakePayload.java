/*
 * Server-to-client message that starts a camera shake. The codec writes the tick count and then
 * the strength, and reads them back in that same order. The handler queues
 * CameraShakeManager.shake onto the client main thread instead of calling it from the network
 * thread.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.client.CameraShakeManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Shakes the receiving client's camera for the given ticks at the given strength. Ticks go as a
 * VarInt, then the strength as a float.
 */
public record CameraShakePayload(int ticks, float intensity) implements CustomPacketPayload {
    public static final Type<CameraShakePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "camera_shake"));

    public static final StreamCodec<FriendlyByteBuf, CameraShakePayload> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> {
                // VarInt keeps short durations small: 20 ticks takes one byte, while 128 ticks or
                // more takes two or more bytes.
                buf.writeVarInt(payload.ticks());
                buf.writeFloat(payload.intensity());
            },
            buf -> new CameraShakePayload(buf.readVarInt(), buf.readFloat())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(CameraShakePayload payload, IPayloadContext context) {
        // Queued rather than run at once, so the shake manager is called on the main thread.
        context.enqueueWork(() -> CameraShakeManager.shake(payload.ticks(), payload.intensity()));
    }
}
