/*
 * Carries a server request to show a colored area indicator for an entity id at a world position,
 * with a size and duration, and on arrival registers it with AreaIndicatorRenderer on the client's
 * main thread.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.client.renderer.AreaIndicatorRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientboundAddIndicatorPacket(int entityId, double x, double y, double z, float size, int red, int green, int blue, int duration) implements CustomPacketPayload {

    public static final Type<ClientboundAddIndicatorPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "add_indicator"));

    /**
     * Decoding uses the buffer constructor and encoding uses write, so both must handle the nine
     * fields in the same order and with the same widths.
     */
    public static final StreamCodec<FriendlyByteBuf, ClientboundAddIndicatorPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> payload.write(buf),
            buf -> new ClientboundAddIndicatorPacket(buf)
    );

    /**
     * Reads in declaration order: the id, three doubles for the position, a float size, then four
     * ints for the color channels and the duration.
     */
    public ClientboundAddIndicatorPacket(FriendlyByteBuf buf) {
        this(buf.readInt(), buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readFloat(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(size);
        // Color channels travel as full four-byte ints and are not range-checked here.
        buf.writeInt(red);
        buf.writeInt(green);
        buf.writeInt(blue);
        buf.writeInt(duration);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientboundAddIndicatorPacket payload, IPayloadContext context) {
        // Deferred to the main thread so the renderer's state only changes there; the three
        // coordinates are joined back into one Vec3.
        context.enqueueWork(() -> AreaIndicatorRenderer.addIndicator(
                payload.entityId(),
                new Vec3(payload.x(), payload.y(), payload.z()),
                payload.size(),
                payload.red(), payload.green(), payload.blue(),
                payload.duration()
        ));
    }
}
