/*
 * Tells the client to open a dialogue with an icon, a translation key for its text and a duration
 * in ticks, which are handed to DialogueManager as a DialogueContext on the main client thread.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.client.dialogue.DialogueContext;
import net.syvivel.axochaos.client.dialogue.DialogueManager;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientboundOpenDialoguePacket(
        ResourceLocation iconLocation,
        String textTranslationKey,
        int durationTicks
) implements CustomPacketPayload {

    public static final Type<ClientboundOpenDialoguePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "open_dialogue"));

    /**
     * Decoding goes through the buffer constructor and encoding through write, and the two must
     * keep the same field order.
     */
    public static final StreamCodec<FriendlyByteBuf, ClientboundOpenDialoguePacket> STREAM_CODEC = CustomPacketPayload.codec(
            (payload, buf) -> payload.write(buf),
            buf -> new ClientboundOpenDialoguePacket(buf)
    );

    public ClientboundOpenDialoguePacket(FriendlyByteBuf buf) {
        // Reads the icon location, then the key as a length-prefixed UTF string, then the duration
        // as a four-byte int.
        this(buf.readResourceLocation(), buf.readUtf(), buf.readInt());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeResourceLocation(iconLocation);
        // writeUtf enforces its default maximum length, so encoding throws for a key longer than
        // that.
        buf.writeUtf(textTranslationKey);
        buf.writeInt(durationTicks);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientboundOpenDialoguePacket payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Runs on the main client thread when the packet is received
            DialogueManager.startDialogue(new DialogueContext(
                    payload.iconLocation(),
                    payload.textTranslationKey(),
                    payload.durationTicks()
            ));
        });
    }
}
