/*
 * A payload with no fields; its type id alone is the whole message.
 */
package net.syvivel.axochaos.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record TotemAnimPayload() implements CustomPacketPayload {

    public static final Type<TotemAnimPayload> TYPE = new Type<>(ResourceLocation.parse("axochaos:totem_anim"));

    /**
     * The unit codec writes no bytes and always decodes to this one shared instance.
     */
    public static final StreamCodec<FriendlyByteBuf, TotemAnimPayload> CODEC = StreamCodec.unit(new TotemAnimPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
