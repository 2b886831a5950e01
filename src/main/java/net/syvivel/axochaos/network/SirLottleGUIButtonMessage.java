package net.syvivel.axochaos.network;

import net.syvivel.axochaos.entity.LottleTradeManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A trade button pressed in Sir Lottle's shop: the trade id and the position the menu was opened
 * at. The server runs the trade for the sender, which checks and takes the inputs itself.
 */
public record SirLottleGUIButtonMessage(int tradeId, int x, int y, int z) implements CustomPacketPayload {
    public static final Type<SirLottleGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "sir_lottle_gui_button"));

    public static final StreamCodec<FriendlyByteBuf, SirLottleGUIButtonMessage> STREAM_CODEC = CustomPacketPayload.codec(
            (message, buf) -> {
                buf.writeVarInt(message.tradeId());
                buf.writeInt(message.x());
                buf.writeInt(message.y());
                buf.writeInt(message.z());
            },
            buf -> new SirLottleGUIButtonMessage(buf.readVarInt(), buf.readInt(), buf.readInt(), buf.readInt())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleData(SirLottleGUIButtonMessage message, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                LottleTradeManager.tryExecuteTrade(player, message.tradeId());
            }
        });
    }
}
