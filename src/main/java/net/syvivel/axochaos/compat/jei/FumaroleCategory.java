/*
 * Shows fumarole cooking recipes in JEI as one row: a catalyst slot cycling through the three
 * fumarole blocks, the input, an animated arrow and the result, with the cooking time in seconds
 * under the arrow. The constructor builds the drawables and the catalyst list once, and every
 * displayed recipe shares them. `setRecipe` places the three slots and `draw` paints the arrow and
 * the time label.
 */
package net.syvivel.axochaos.compat.jei;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.recipe.FumaroleRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FumaroleCategory implements IRecipeCategory<FumaroleRecipe> {
    public static final ResourceLocation UID = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "fumarole_cooking");
    public static final RecipeType<FumaroleRecipe> RECIPE_TYPE = 
        new RecipeType<>(UID, FumaroleRecipe.class);
    
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable slotBackground;
    private final IDrawableAnimated arrow;
    
    private final List<ItemStack> fumaroles;
    
    public FumaroleCategory(IGuiHelper guiHelper) {
        // A blank 120 by 36 drawable only fixes the category's size; slots and the arrow are
        // placed at fixed coordinates inside it.
        this.background = guiHelper.createBlankDrawable(120, 36);
        
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, 
                new ItemStack(AxochaosModBlocks.TUFFACEOUS_FUMAROLE.get()));
        
        this.slotBackground = guiHelper.getSlotDrawable();
        IDrawableStatic staticArrow = guiHelper.getRecipeArrow();
        // The arrow always takes 200 ticks to fill, whatever the recipe's time; the actual time is
        // shown in the text beneath it.
        this.arrow = guiHelper.createAnimatedDrawable(staticArrow, 200, IDrawableAnimated.StartDirection.LEFT, false);
        
        // One catalyst slot cycles through these three stacks, so any fumarole size appears as
        // able to cook the recipe.
        this.fumaroles = List.of(
            new ItemStack(AxochaosModBlocks.TUFFACEOUS_FUMAROLE.get()), 
            new ItemStack(AxochaosModBlocks.MEDIUM_TUFFACEOUS_FUMAROLE.get()), 
            new ItemStack(AxochaosModBlocks.THIN_TUFFACEOUS_FUMAROLE.get())
        );
    }
    
    @Override
    public RecipeType<FumaroleRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }
    
    @Override
    public Component getTitle() {
        return Component.translatable("block.axochaos.tuffaceous_fumarole");
    }
    
    @Override
    public IDrawable getBackground() {
        return background;
    }
    
    @Override
    public IDrawable getIcon() {
        return icon;
    }
    
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FumaroleRecipe recipe, IFocusGroup focuses) {        
        // Each slot background is offset by -1, -1 so the standard slot frame surrounds the
        // 16-pixel item.
        builder.addSlot(RecipeIngredientRole.CATALYST, 5, 9)
               .addIngredients(VanillaTypes.ITEM_STACK, this.fumaroles)
               .setBackground(slotBackground, -1, -1);
        
        builder.addSlot(RecipeIngredientRole.INPUT, 33, 9)
               .addIngredients(recipe.getIngredient())
               .setBackground(slotBackground, -1, -1);
        
        builder.addSlot(RecipeIngredientRole.OUTPUT, 93, 9)
               .addItemStack(recipe.getResultItem(null))
               .setBackground(slotBackground, -1, -1);
    }
    
    @Override
    public void draw(FumaroleRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        arrow.draw(guiGraphics, 59, 9);
        
        // Integer division truncates, so a 90-tick recipe shows "4s" and anything under 20 ticks
        // shows "0s".
        int seconds = recipe.getCookingTime() / 20;
        Component timeComponent = Component.literal(seconds + "s");
        // The label sits below the arrow in an opaque grey with no shadow.
        guiGraphics.drawString(Minecraft.getInstance().font, timeComponent, 63, 27, 0xFF888888, false);
    }
}
