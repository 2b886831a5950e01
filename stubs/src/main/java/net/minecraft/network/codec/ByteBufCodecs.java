// Stand-in for Minecraft's ByteBufCodecs: the stream codecs the mod builds its packets from.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.network.FriendlyByteBuf;

public interface ByteBufCodecs {
    StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
    StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);

    /** A list as its size, then each element. */
    static <B extends FriendlyByteBuf, V> Function<StreamCodec<B, V>, StreamCodec<B, List<V>>> list() {
        return codec -> StreamCodec.of((buf, list) -> {
            buf.writeVarInt(list.size());
            list.forEach(v -> codec.encode(buf, v));
        }, buf -> {
            int size = buf.readVarInt();
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(codec.decode(buf));
            return list;
        });
    }
}
