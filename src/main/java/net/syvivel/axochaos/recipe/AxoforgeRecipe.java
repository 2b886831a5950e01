/*
 * Defines a recipe with a center ingredient, a list of side ingredients and a catalyst ingredient,
 * plus a result stack and a cooking time. matches checks an AxoforgeRecipeInput against these,
 * assemble hands out a fresh copy of the result, and getSerializer and getType tie the recipe to
 * the mod's registered serializer and type. The nested Serializer reads recipes from data files
 * through a map codec and syncs them to clients through a stream codec that writes the same fields
 * in a fixed order.
 */
package net.syvivel.axochaos.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AxoforgeRecipe implements Recipe<AxoforgeRecipeInput> {
    
    private final Ingredient center;
    private final NonNullList<Ingredient> sides;
    private final Ingredient catalyst;
    private final ItemStack result;
    /**
     * Ticks as given in the recipe data, 300 when the cookingtime field is absent; in this class
     * only the getter and the codecs read it.
     */
    private final int cookingTime;

    public AxoforgeRecipe(Ingredient center, NonNullList<Ingredient> sides, Ingredient catalyst, ItemStack result, int cookingTime) {
        this.center = center;
        this.sides = sides;
        this.catalyst = catalyst;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    public Ingredient getCenter() { return center; }
    public NonNullList<Ingredient> getSides() { return sides; }
    public Ingredient getCatalyst() { return catalyst; }
    public int getCookingTime() { return cookingTime; }

    @Override
    public boolean matches(AxoforgeRecipeInput input, Level level) {
        if (!center.test(input.center())) return false;
        if (!catalyst.test(input.catalyst())) return false;

        // Side matching ignores slot order. Each side ingredient takes the first still-unused
        // input stack it accepts, and that stack is removed so it cannot satisfy two ingredients.
        // Input stacks left over once every ingredient is matched are not checked.
        List<ItemStack> remainingInputs = new ArrayList<>(input.sides());
        for (Ingredient sideIngredient : sides) {
            boolean matched = false;
            for (int i = 0; i < remainingInputs.size(); i++) {
                // First match wins, with no backtracking. Example: sides [accepts A or B, accepts
                // A] against inputs [A, B]: the first ingredient takes A, the second finds only B
                // and the recipe fails, while inputs [B, A] succeed.
                if (sideIngredient.test(remainingInputs.get(i))) {
                    remainingInputs.remove(i);
                    matched = true;
                    break;
                }
            }
            if (!matched) return false;
        }

        // An empty sides list reaches here directly, so then only center and catalyst decide the
        // match.
        return true;
    }

    @Override
    public ItemStack assemble(AxoforgeRecipeInput input, HolderLookup.Provider registries) {
        // Returns a copy so the caller may change or consume the stack without touching the stored
        // result.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // No grid size limits this recipe, so it always reports that it fits.
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns the stored stack itself, not a copy; changing it would change what every later
        // assemble copies.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return AxochaosModRecipes.AXOFORGE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return AxochaosModRecipes.AXOFORGE_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<AxoforgeRecipe> {
        /**
         * Data-file form: center, each side and catalyst must be non-empty ingredients, result
         * goes through the strict item stack codec, and cookingtime is optional with a default of
         * 300.
         */
        public static final MapCodec<AxoforgeRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Ingredient.CODEC_NONEMPTY.fieldOf("center").forGetter(AxoforgeRecipe::getCenter),
            Ingredient.CODEC_NONEMPTY.listOf().fieldOf("sides").xmap(
                list -> {
                    // The decoded list is wrapped in a NonNullList to fit the constructor;
                    // encoding turns it back into a plain ArrayList.
                    NonNullList<Ingredient> nonNull = NonNullList.create();
                    nonNull.addAll(list);
                    return nonNull;
                },
                ArrayList::new
            ).forGetter(AxoforgeRecipe::getSides),
            Ingredient.CODEC_NONEMPTY.fieldOf("catalyst").forGetter(AxoforgeRecipe::getCatalyst),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(r -> r.result),
            Codec.INT.optionalFieldOf("cookingtime", 300).forGetter(AxoforgeRecipe::getCookingTime)
        ).apply(instance, AxoforgeRecipe::new));

        /**
         * Network form. Writer and reader must handle fields in the same order: center, a varint
         * count of sides, each side, catalyst, result, then cooking time. Reordering one side
         * alone would misread every later field.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, AxoforgeRecipe> STREAM_CODEC = StreamCodec.of(
            (buf, recipe) -> {
                Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.center);
                buf.writeVarInt(recipe.sides.size());
                for (Ingredient side : recipe.sides) {
                    Ingredient.CONTENTS_STREAM_CODEC.encode(buf, side);
                }
                Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.catalyst);
                ItemStack.STREAM_CODEC.encode(buf, recipe.result);
                buf.writeVarInt(recipe.cookingTime);
            },
            buf -> {
                Ingredient center = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
                // The count written ahead of the sides tells the reader how many ingredients to
                // decode; zero gives an empty sides list.
                int sideCount = buf.readVarInt();
                NonNullList<Ingredient> sides = NonNullList.create();
                for (int i = 0; i < sideCount; i++) {
                    sides.add(Ingredient.CONTENTS_STREAM_CODEC.decode(buf));
                }
                Ingredient catalyst = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
                ItemStack result = ItemStack.STREAM_CODEC.decode(buf);
                int cookingTime = buf.readVarInt();
                return new AxoforgeRecipe(center, sides, catalyst, result, cookingTime);
            }
        );

        @Override
        public MapCodec<AxoforgeRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, AxoforgeRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
