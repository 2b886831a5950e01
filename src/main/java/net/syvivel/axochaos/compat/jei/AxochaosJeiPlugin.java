/*
 * Connects the mod's fumarole and axoforge recipes to JEI. JEI first asks for the two categories,
 * then for recipes, which are read from the client level's recipe manager and routed by each
 * category's RECIPE_TYPE constant. Next it asks for catalysts, which show the blocks that perform
 * each recipe type. Last it asks for a GUI handler that marks the chaos screen's extra area so
 * JEI's overlay stays clear of it.
 */
package net.syvivel.axochaos.compat.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.syvivel.axochaos.client.gui.AxolotlChaosGUIScreen;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.syvivel.axochaos.recipe.AxoforgeRecipe;
import net.syvivel.axochaos.recipe.FumaroleRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class AxochaosJeiPlugin implements IModPlugin {

    /**
     * JEI identifies each plugin by this id, so it must not clash with any other plugin's.
     */
    public static final ResourceLocation PLUGIN_ID = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
            new FumaroleCategory(registration.getJeiHelpers().getGuiHelper())
        );
        
        registration.addRecipeCategories(
            new AxoforgeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }
    
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes come from the client's loaded level; if none is loaded yet, no recipes are added
        // and both categories stay empty.
        if (Minecraft.getInstance().level != null) {
            RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();
            
            // Unwraps each RecipeHolder because the categories are typed on the recipe classes,
            // matching the class given to their RecipeType.
            List<FumaroleRecipe> fumaroleRecipes = recipeManager
                    .getAllRecipesFor(AxochaosModRecipes.FUMAROLE_TYPE.get())
                    .stream()
                    .map(RecipeHolder::value)
                    .toList();
            registration.addRecipes(FumaroleCategory.RECIPE_TYPE, fumaroleRecipes);
            
            List<AxoforgeRecipe> axoforgeRecipes = recipeManager
                    .getAllRecipesFor(AxochaosModRecipes.AXOFORGE_TYPE.get())
                    .stream()
                    .map(RecipeHolder::value)
                    .toList();
            registration.addRecipes(AxoforgeCategory.RECIPE_TYPE, axoforgeRecipes);
        }
    }
    
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // All three fumarole block sizes are listed as catalysts for the same fumarole category.
        registration.addRecipeCatalyst(
            new ItemStack(AxochaosModBlocks.TUFFACEOUS_FUMAROLE.get()),
            FumaroleCategory.RECIPE_TYPE
        );
        
        registration.addRecipeCatalyst(
            new ItemStack(AxochaosModBlocks.MEDIUM_TUFFACEOUS_FUMAROLE.get()),
            FumaroleCategory.RECIPE_TYPE
        );
        
        registration.addRecipeCatalyst(
            new ItemStack(AxochaosModBlocks.THIN_TUFFACEOUS_FUMAROLE.get()),
            FumaroleCategory.RECIPE_TYPE
        );
        
        registration.addRecipeCatalyst(
            new ItemStack(AxochaosModBlocks.AXOFORGE_CORE.get()),
            AxoforgeCategory.RECIPE_TYPE
        );
    }
    
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        registration.addGuiContainerHandler(
            AxolotlChaosGUIScreen.class,
            new IGuiContainerHandler<AxolotlChaosGUIScreen>() {
                @Override
                public List<Rect2i> getGuiExtraAreas(AxolotlChaosGUIScreen screen) {
                    int totalWidth = 460;  
                    int totalHeight = 255; 
                    
                    // One rectangle anchored at the screen's top-left corner, so JEI keeps its
                    // panels out of the 460 by 255 region starting there.
                    return List.of(new Rect2i(screen.getGuiLeft(), screen.getGuiTop(), totalWidth, totalHeight));
                }
            }
        );
    }
}
