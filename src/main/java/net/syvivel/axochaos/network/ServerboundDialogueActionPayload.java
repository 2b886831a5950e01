/*
 * Sent by the client to report a dialogue action, named by a key, taken on an entity. On the
 * server it finds that entity in the player's level and passes the action on only if the entity
 * implements IDialogueEntity and is within 8 blocks of the player.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.entity.dialogue.IDialogueEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ServerboundDialogueActionPayload(int entityId, String actionKey) implements CustomPacketPayload {

    public static final Type<ServerboundDialogueActionPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "dialogue_action"));

    /**
     * Entity id as a VarInt followed by the key as a UTF-8 string; the composite codec writes and
     * reads them in that order.
     */
    public static final StreamCodec<FriendlyByteBuf, ServerboundDialogueActionPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, ServerboundDialogueActionPayload::entityId,
            ByteBufCodecs.STRING_UTF8, ServerboundDialogueActionPayload::actionKey,
            ServerboundDialogueActionPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ServerboundDialogueActionPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer serverPlayer) {
                // Null when no entity with that id exists in the player's current level, and null
                // then fails the instanceof check.
                Entity entity = serverPlayer.level().getEntity(payload.entityId());

                if (entity instanceof IDialogueEntity dialogueEntity) {
                    // Only accept actions from players within range
                    if (entity.distanceToSqr(serverPlayer) <= 64.0) { // 8 blocks squared
                        // The key is passed on unchecked, so the entity decides what to do with
                        // unknown actions.
                        dialogueEntity.onDialogueAction(serverPlayer, payload.actionKey());
                    }
                }
            }
        });
    }
}
