// Stand-in for DataFixerUpper's Codec: reads a value from Gson's JsonElement and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Failures are thrown as exceptions here, such as Gson's own or a JsonParseException for a missing
 * key, while DataFixerUpper's codecs return them as a DataResult error instead of throwing.
 */
public interface Codec<A> {
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);

    A decode(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    /** Reads as the supplied value and writes an empty object. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return of(json -> value.get(), v -> new JsonObject());
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(decode(e)));
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(encode(v)));
            return array;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(json -> {
            if (!json.has(name)) throw new JsonParseException("No key " + name);
            return decodeField(name, json.get(name));
        }, (value, json) -> json.add(name, encode(value)));
    }

    /** A missing field reads as the default; a value equal to the default is not written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of(json -> json.has(name) ? decodeField(name, json.get(name)) : defaultValue, (value, json) -> {
            if (!Objects.equals(value, defaultValue)) json.add(name, encode(value));
        });
    }

    private A decodeField(String name, JsonElement json) {
        try {
            return decode(json);
        } catch (RuntimeException e) {
            throw new JsonParseException(name + ": " + e.getMessage(), e);
        }
    }
}
