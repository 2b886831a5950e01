// Stand-in for DataFixerUpper's MapCodec: reads a value from a Gson JsonObject's fields and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Decoding reads the enclosing JsonObject and throws on failure; DataFixerUpper returns a
 * DataResult instead.
 */
public interface MapCodec<A> {
    A decode(JsonObject json);

    void encode(A value, JsonObject json);

    static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            public A decode(JsonObject json) { return decoder.apply(json); }
            public void encode(A value, JsonObject json) { encoder.accept(value, json); }
        };
    }

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), (v, json) -> { });
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> to.apply(decode(json)), (value, json) -> encode(from.apply(value), json));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
