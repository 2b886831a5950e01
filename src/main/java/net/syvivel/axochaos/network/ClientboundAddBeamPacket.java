/*
 * Server-to-client message that asks LaserBeamRenderer to draw a coloured beam between two points
 * for a number of ticks. write and the buffer constructor are the two halves of the codec, and
 * they must keep the same field order. Changing one without the other shifts every later field.
 * The handler queues the addBeam call onto the client main thread.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.client.renderer.LaserBeamRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Wire layout is six doubles (start, then end), a float and four ints, in component order.
 */
public record ClientboundAddBeamPacket(Vec3 start, Vec3 end, float width, int r, int g, int b, int durationTicks) implements CustomPacketPayload {

    public static final Type<ClientboundAddBeamPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "add_beam"));

    /**
     * Delegates to write and to the FriendlyByteBuf constructor, so the wire layout is defined in
     * those two places alone.
     */
    public static final StreamCodec<FriendlyByteBuf, ClientboundAddBeamPacket> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> payload.write(buf),
            buf -> new ClientboundAddBeamPacket(buf)
    );

    public ClientboundAddBeamPacket(FriendlyByteBuf buf) {
        // Arguments are evaluated left to right, so the reads follow the order of write.
        this(new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()), new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                buf.readFloat(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
    }

    /**
     * Every packet has a fixed size of 68 bytes: six doubles of 8 bytes, one float of 4 and four
     * ints of 4, that is 48 + 4 + 16.
     */
    public void write(FriendlyByteBuf buf) {
        buf.writeDouble(start.x);
        buf.writeDouble(start.y);
        buf.writeDouble(start.z);
        buf.writeDouble(end.x);
        buf.writeDouble(end.y);
        buf.writeDouble(end.z);
        buf.writeFloat(width);
        // Colour channels travel as full ints, and nothing here limits their range, so the
        // renderer receives them exactly as sent.
        buf.writeInt(r);
        buf.writeInt(g);
        buf.writeInt(b);
        buf.writeInt(durationTicks);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * The renderer's beam list is only touched on the client main thread.
     */
    public static void handle(ClientboundAddBeamPacket payload, IPayloadContext context) {
        context.enqueueWork(() -> LaserBeamRenderer.addBeam(
                payload.start(), payload.end(), payload.width(),
                payload.r(), payload.g(), payload.b(),
                payload.durationTicks()
        ));
    }
}
