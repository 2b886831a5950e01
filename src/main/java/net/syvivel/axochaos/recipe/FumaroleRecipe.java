/*
 * Defines a single-ingredient recipe that turns one input stack into a result after a cooking
 * time. matches tests only slot 0 of a FumaroleRecipeInput, assemble returns a fresh copy of the
 * result, and the nested Serializer reads recipes from data files with a map codec and syncs them
 * to clients with a composite stream codec.
 */
package net.syvivel.axochaos.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class FumaroleRecipe implements Recipe<FumaroleRecipeInput> {
    
    private final Ingredient ingredient;
    private final ItemStack result;
    /**
     * Ticks from the recipe data, 200 when the cookingtime field is missing; only the getter and
     * the codecs read it here.
     */
    private final int cookingTime;

    public FumaroleRecipe(Ingredient ingredient, ItemStack result, int cookingTime) {
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    public Ingredient getIngredient() { return ingredient; }
    public int getCookingTime() { return cookingTime; }

    @Override
    public boolean matches(FumaroleRecipeInput input, Level level) {
        // Only slot 0 is tested; FumaroleRecipeInput gives an empty stack for any other index.
        return ingredient.test(input.getItem(0));
    }

    @Override
    public ItemStack assemble(FumaroleRecipeInput input, HolderLookup.Provider registries) {
        // A copy, so consumers can alter the returned stack without changing the recipe.
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Hands back the stored instance; modifying it would change the result of every later
        // craft.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return AxochaosModRecipes.FUMAROLE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return AxochaosModRecipes.FUMAROLE_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<FumaroleRecipe> {
        public static final MapCodec<FumaroleRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(FumaroleRecipe::getIngredient),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(r -> r.result),
            Codec.INT.optionalFieldOf("cookingtime", 200).forGetter(FumaroleRecipe::getCookingTime)
        ).apply(instance, FumaroleRecipe::new));

        /**
         * Fields are encoded and decoded in the listed order, ingredient, result, cooking time,
         * which also matches the constructor's parameter order that FumaroleRecipe::new relies on.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, FumaroleRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC, FumaroleRecipe::getIngredient,
            ItemStack.STREAM_CODEC, r -> r.result,
            ByteBufCodecs.VAR_INT, FumaroleRecipe::getCookingTime,
            FumaroleRecipe::new
        );

        @Override
        public MapCodec<FumaroleRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, FumaroleRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
