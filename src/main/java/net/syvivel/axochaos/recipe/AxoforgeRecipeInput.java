/*
 * Groups the center, side and catalyst stacks and exposes them through fixed slot indexes.
 */
package net.syvivel.axochaos.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record AxoforgeRecipeInput(ItemStack center, NonNullList<ItemStack> sides, ItemStack catalyst) implements RecipeInput {

    @Override
    public ItemStack getItem(int index) {
        if (index == 0) return center;
        // Index 1 to 6 maps to side 0 to 5; past the end of a shorter list it yields an empty
        // stack.
        if (index >= 1 && index <= 6 && (index - 1) < sides.size()) {
            return sides.get(index - 1);
        }
        if (index == 7) return catalyst;
        return ItemStack.EMPTY;
    }

    @Override
    public int size() {
        return 8; // 1 centro + 6 costados + 1 catalizador
    }
}
