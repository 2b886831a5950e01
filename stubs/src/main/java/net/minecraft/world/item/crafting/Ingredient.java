// Stand-in for Minecraft's Ingredient: the stacks that match it.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    /** {"item": "ns:id"}, or a list of those for alternatives; an empty ingredient is refused. */
    public static final Codec<Ingredient> CODEC_NONEMPTY = Codec.of(json -> {
        // Tags are not read, and each entry passes through the stack codec, so "id" keys and
        // counts are taken too, unlike the game.
        List<ItemStack> stacks = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) stacks.add(ItemStack.STRICT_CODEC.decode(e).copyWithCount(1));
        if (stacks.isEmpty()) throw new JsonParseException("Empty ingredient");
        return new Ingredient(stacks);
    }, ingredient -> {
        JsonArray array = new JsonArray();
        for (ItemStack stack : ingredient.items) {
            JsonObject object = new JsonObject();
            object.addProperty("item", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            array.add(object);
        }
        return array.size() == 1 ? array.get(0) : array;
    });
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buf, ingredient) -> {
        buf.writeVarInt(ingredient.items.size());
        ingredient.items.forEach(stack -> ItemStack.STREAM_CODEC.encode(buf, stack));
    }, buf -> {
        ItemStack[] stacks = new ItemStack[buf.readVarInt()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = ItemStack.STREAM_CODEC.decode(buf);
        return of(stacks);
    });
    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public static Ingredient of() { return EMPTY; }
    public static Ingredient of(ItemStack... stacks) { return new Ingredient(List.of(stacks)); }


    @Override
    public boolean test(ItemStack stack) {
        // The empty ingredient matches nothing here; in the game it matches an empty stack.
        if (stack == null) return false;
        for (ItemStack item : items) {
            if (stack.is(item.getItem())) return true;
        }
        return false;
    }
}
