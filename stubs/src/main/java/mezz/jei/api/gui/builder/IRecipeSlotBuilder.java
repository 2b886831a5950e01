// Stand-in for JEI's IRecipeSlotBuilder: one slot's ingredients and background.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients);

    IRecipeSlotBuilder addItemStack(ItemStack stack);

    IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset);
}
