// Stand-in for NeoForge's PacketDistributor: encodes, decodes and hands a payload to the receiving side's handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /**
     * The server player that the client in this JVM plays as, and the sender of what it sends to
     * the server. While null, every server player counts as that client.
     */
    public static ServerPlayer localPlayer;

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(player, payload, PacketFlow.CLIENTBOUND);
        for (CustomPacketPayload p : payloads) deliver(player, p, PacketFlow.CLIENTBOUND);
    }

    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) {
        level.players().forEach(player -> deliver(player, payload, PacketFlow.CLIENTBOUND));
    }

    public static void sendToServer(CustomPacketPayload payload) {
        if (localPlayer == null) throw new IllegalStateException("No server player for the client: set PacketDistributor.localPlayer");
        deliver(localPlayer, payload, PacketFlow.SERVERBOUND);
    }

    /** Whether the client in this JVM plays as this server player. */
    public static boolean isLocalClient(ServerPlayer player) {
        return FMLEnvironment.dist == Dist.CLIENT && (localPlayer == null || localPlayer == player);
    }

    /** A clientbound payload reaches a handler only when the loader runs as the client. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(ServerPlayer player, CustomPacketPayload payload, PacketFlow flow) {
        PayloadRegistrar.Registration registration = PayloadRegistrar.REGISTRATIONS.get(payload.type());
        boolean toClient = flow == PacketFlow.CLIENTBOUND;
        if (registration == null || !(toClient ? registration.toClient() : registration.toServer())) {
            throw new IllegalStateException("No " + flow + " registration for payload " + payload.type().id());
        }
        ByteBuf bytes = Unpooled.buffer();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(bytes, RegistryAccess.EMPTY);
        registration.codec().encode(buf, payload);
        Object decoded = registration.codec().decode(buf);
        if (bytes.isReadable()) throw new IllegalStateException(bytes.readableBytes() + " bytes left unread in payload " + payload.type().id());
        Player receiver = !toClient ? player : isLocalClient(player) ? Minecraft.getInstance().player : null;
        if (receiver != null) registration.handler().accept(decoded, new IPayloadContext(receiver, flow, new Connection()));
    }
}
