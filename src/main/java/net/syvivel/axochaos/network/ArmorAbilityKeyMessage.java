/*
 * Client-to-server signal that the armour ability key was pressed, with no payload bytes. The unit
 * codec decodes every packet to one shared instance. The handler runs on the server's main thread
 * and passes the sending player and that player's level to ArmorAbilityRegistry.triggerFor.
 */
package net.syvivel.axochaos.network;

import net.syvivel.axochaos.item.armor.abilities.ArmorAbilityRegistry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The armour ability key was pressed. It carries nothing: the server looks at what the sender
 * wears.
 */
public record ArmorAbilityKeyMessage() implements CustomPacketPayload {
    public static final Type<ArmorAbilityKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("axochaos", "armor_ability_key"));

    /**
     * Writes and reads zero bytes. Reusing one instance for every decode works because the record
     * has no components.
     */
    public static final StreamCodec<FriendlyByteBuf, ArmorAbilityKeyMessage> STREAM_CODEC = StreamCodec.unit(new ArmorAbilityKeyMessage());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleData(ArmorAbilityKeyMessage message, IPayloadContext context) {
        // Deferred to the main thread because triggering an ability acts on the world, not on the
        // network thread.
        context.enqueueWork(() -> {
            // The context player is a ServerPlayer only when the packet arrived on the server;
            // otherwise nothing happens.
            if (context.player() instanceof ServerPlayer player) {
                ArmorAbilityRegistry.triggerFor(player, player.serverLevel());
            }
        });
    }
}
