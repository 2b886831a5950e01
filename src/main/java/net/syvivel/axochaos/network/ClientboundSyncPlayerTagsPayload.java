package net.syvivel.axochaos.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The client only adds tags. Tags absent from the packet are never removed there.
 */
public record ClientboundSyncPlayerTagsPayload(List<String> tags) implements CustomPacketPayload {
    public static final Type<ClientboundSyncPlayerTagsPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "sync_player_tags"));

    // Stream codec for the list of tag strings
    public static final StreamCodec<FriendlyByteBuf, ClientboundSyncPlayerTagsPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8.apply(ByteBufCodecs.list()),
            ClientboundSyncPlayerTagsPayload::tags,
            ClientboundSyncPlayerTagsPayload::new
    );

    // Convenience constructor for syncing a single tag
    public ClientboundSyncPlayerTagsPayload(String singleTag) {
        // List.of rejects a null tag with NullPointerException.
        this(List.of(singleTag));
    }

    // Convenience constructor for syncing a collection of tags
    public ClientboundSyncPlayerTagsPayload(Collection<String> allTags) {
        this(new ArrayList<>(allTags)); // Copy the collection into a list
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // HANDLER (Client-Side)
    public static void handle(ClientboundSyncPlayerTagsPayload payload, IPayloadContext context) {
        // Run on the main client thread to safely update player data
        context.enqueueWork(() -> {
            // If there is no client player yet, the tags are dropped, not kept for later.
            if (Minecraft.getInstance().player != null) {
                for (String tag : payload.tags()) {
                    // Entity tags form a set, so a tag already present is not duplicated.
                    Minecraft.getInstance().player.addTag(tag);
                }
            }
        });
    }
}
