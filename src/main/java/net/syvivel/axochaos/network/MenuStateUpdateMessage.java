package net.syvivel.axochaos.network;

import net.syvivel.axochaos.init.AxochaosModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The state of one named element of a menu screen. Element type 0 carries a String (a text box),
 * any other type a Boolean (a check box).
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
    public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "menu_state_update"));

    public static final StreamCodec<FriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = CustomPacketPayload.codec(
            (message, buf) -> {
                buf.writeVarInt(message.elementType());
                buf.writeUtf(message.name());
                if (message.elementType() == 0) buf.writeUtf((String) message.elementState());
                else buf.writeBoolean((Boolean) message.elementState());
            },
            buf -> {
                int elementType = buf.readVarInt();
                String name = buf.readUtf();
                return new MenuStateUpdateMessage(elementType, name, elementType == 0 ? buf.readUtf() : (Object) buf.readBoolean());
            }
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Only the client has screens to update, so a copy that reached the server is dropped.
     */
    public static void handleMenuState(MenuStateUpdateMessage message, IPayloadContext context) {
        if (context.flow() != PacketFlow.CLIENTBOUND)
            return;
        context.enqueueWork(() -> {
            if (Minecraft.getInstance().screen instanceof AxochaosModScreens.ScreenAccessor accessor)
                accessor.updateMenuState(message.elementType(), message.name(), message.elementState());
        });
    }
}
