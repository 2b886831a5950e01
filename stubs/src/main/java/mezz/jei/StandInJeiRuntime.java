// Stand-in for JEI's runtime, the host's part: builds each @JeiPlugin class of the mod, calls its
// register steps in JEI's order and keeps what each registration received. Nothing is drawn.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class StandInJeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final Map<Class<?>, IGuiContainerHandler<?>> guiHandlers = new LinkedHashMap<>();

    /** Loads the mod as a client if nothing has yet, then runs every plugin's registration. */
    public static StandInJeiRuntime start() {
        ModLoader.load(Dist.CLIENT);
        StandInJeiRuntime jei = new StandInJeiRuntime();
        try {
            for (Class<?> type : ModLoader.modClasses("Lmezz/jei/api/JeiPlugin;")) {
                if (type.isAnnotationPresent(JeiPlugin.class)) jei.plugins.add((IModPlugin) type.getConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("The JEI plugins could not be built", e);
        }
        jei.plugins.forEach(plugin -> plugin.registerCategories(jei));
        jei.plugins.forEach(plugin -> plugin.registerRecipes(jei));
        jei.plugins.forEach(plugin -> plugin.registerRecipeCatalysts(jei));
        jei.plugins.forEach(plugin -> plugin.registerGuiHandlers(jei));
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
        return new Drawable("ingredient", ingredient);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable("texture", texture, u, v, width, height);
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticks, IDrawableAnimated.StartDirection start, boolean inverted) {
        return new Drawable("animated", drawable, ticks, start, inverted);
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) { return new Drawable("blank", width, height); }

    @Override
    public IDrawableStatic getSlotDrawable() { return new Drawable("slot"); }

    @Override
    public IDrawableStatic getRecipeArrow() { return new Drawable("arrow"); }

    /** Every drawable and drawable builder: what it was made from and where it was drawn. */
    public static class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder {
        public final List<Object> given;
        public final List<int[]> drawnAt = new ArrayList<>();

        Drawable(Object... given) { this.given = new ArrayList<>(Arrays.asList(given)); }

        @Override
        public void draw(GuiGraphics guiGraphics, int x, int y) { drawnAt.add(new int[] {x, y}); }

        @Override
        public IDrawableBuilder setTextureSize(int width, int height) {
            given.addAll(List.of("textureSize", width, height));
            return this;
        }

        @Override
        public IDrawableStatic build() { return this; }
    }

    /** A layout builder a test hands to a category's setRecipe; it keeps the slots placed. */
    public static class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }
    }

    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        public final List<Object> ingredients = new ArrayList<>();
        public IDrawable background;

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.add(ingredient);
            return this;
        }

        @Override
        public <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> list) {
            ingredients.addAll(list);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder setBackground(IDrawable drawable, int xOffset, int yOffset) {
            background = drawable;
            return this;
        }
    }
}
