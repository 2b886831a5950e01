// Stand-in for Minecraft's CustomPacketPayload: a mod packet, known by its Type.
package net.minecraft.network.protocol.common.custom;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> writer, Function<B, T> reader) {
        return StreamCodec.of((buf, payload) -> writer.accept(payload, buf), reader);
    }

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }
}
