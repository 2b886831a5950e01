/*
 * Registers two custom recipe kinds, "fumarole_cooking" and "axoforge_crafting", each as a recipe
 * type paired with its serializer. The serializer reads recipe files whose `type` field names
 * `axochaos:<id>`. The type is what code uses to look up matching recipes of that kind.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.recipe.AxoforgeRecipe;
import net.syvivel.axochaos.recipe.FumaroleRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModRecipes {
    /**
     * Types and serializers live in separate registries, so the same name can be registered in
     * both without clashing.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "axochaos");
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "axochaos");

    // Register the recipe type
    public static final DeferredHolder<RecipeType<?>, RecipeType<FumaroleRecipe>> FUMAROLE_TYPE =
            RECIPE_TYPES.register("fumarole_cooking", () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("axochaos", "fumarole_cooking")));

    // Register the serializer
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<FumaroleRecipe>> FUMAROLE_SERIALIZER =
            SERIALIZERS.register("fumarole_cooking", FumaroleRecipe.Serializer::new);

    /**
     * The location passed to `RecipeType.simple` repeats the registered name. The two strings must
     * be kept identical if either one changes.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<AxoforgeRecipe>> AXOFORGE_TYPE =
            RECIPE_TYPES.register("axoforge_crafting", () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("axochaos", "axoforge_crafting")));

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<AxoforgeRecipe>> AXOFORGE_SERIALIZER =
            SERIALIZERS.register("axoforge_crafting", AxoforgeRecipe.Serializer::new);
}
