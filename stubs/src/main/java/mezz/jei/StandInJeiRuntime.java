// Stand-in for JEI's runtime: runs each @JeiPlugin's register steps in JEI's order, keeps what they register; draws nothing.
package mezz.jei;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Only four registration steps run here; JEI itself also calls others around them, such as
 * registerItemSubtypes, registerIngredients and registerRecipeTransferHandlers.
 */
public class StandInJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final Map<Class<?>, IGuiContainerHandler<?>> guiHandlers = new LinkedHashMap<>();

    /** Loads the mod as a client if nothing has yet, then runs every plugin's registration. */
    public static StandInJeiRuntime start() {
        ModLoader.load(Dist.CLIENT);
        StandInJeiRuntime jei = new StandInJeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        try {
            for (Class<?> type : ModLoader.modClasses("Lmezz/jei/api/JeiPlugin;")) {
                if (type.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("The JEI plugins could not be built", e);
        }
        // A plugin that throws here ends start for every plugin; JEI catches and logs a plugin's
        // error and carries on without it.
        plugins.forEach(plugin -> plugin.registerCategories(jei));
        plugins.forEach(plugin -> plugin.registerRecipes(jei));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(jei));
        plugins.forEach(plugin -> plugin.registerGuiHandlers(jei));
        return jei;
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?> category) { categories.add(category); }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?> recipeType) {
        catalysts.computeIfAbsent(recipeType, type -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public <T> void addGuiContainerHandler(Class<? extends T> guiClass, IGuiContainerHandler<T> handler) {
        guiHandlers.put(guiClass, handler);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable();
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable();
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticks, IDrawableAnimated.StartDirection start, boolean inverted) {
        return new Drawable();
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) { return new Drawable(); }

    @Override
    public IDrawableStatic getSlotDrawable() { return new Drawable(); }

    @Override
    public IDrawableStatic getRecipeArrow() { return new Drawable(); }

    /** Every drawable and drawable builder; drawing it draws nothing. */
    public static class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder {
        @Override
        public void draw(GuiGraphics guiGraphics, int x, int y) { }

        @Override
        public IDrawableBuilder setTextureSize(int width, int height) { return this; }

        @Override
        public IDrawableStatic build() { return this; }
    }
}
