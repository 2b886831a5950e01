/*
 * Wraps the single stack fed into a fumarole recipe as slot 0; any other index reads as empty.
 */
package net.syvivel.axochaos.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record FumaroleRecipeInput(ItemStack input) implements RecipeInput {

    @Override
    public ItemStack getItem(int index) {
        if (index == 0) {
            return input;
        }
        return ItemStack.EMPTY;
    }

    @Override
    public int size() {
        return 1;
    }
}
