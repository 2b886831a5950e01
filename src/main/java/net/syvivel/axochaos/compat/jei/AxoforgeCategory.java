/*
 * Lays out and draws axoforge recipes in JEI on a 176 by 120 panel: a center input ringed by six
 * side inputs, plus a catalyst slot and an output slot. `setRecipe` places the slots at fixed
 * coordinates. `draw` paints the background, a frame under each of the same nine positions, an
 * animated progress bar timed to the recipe's cooking time, and that time in seconds. The
 * coordinates in the two methods are kept in step by hand, so moving a slot means editing both
 * lists.
 */
package net.syvivel.axochaos.compat.jei;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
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
import net.syvivel.axochaos.recipe.AxoforgeRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class AxoforgeCategory implements IRecipeCategory<AxoforgeRecipe> {
    public static final ResourceLocation UID = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "axoforge_crafting");
    public static final RecipeType<AxoforgeRecipe> RECIPE_TYPE = 
        new RecipeType<>(UID, AxoforgeRecipe.class);

    private static final ResourceLocation GUI_TEXTURE = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_gui.png");
    private static final ResourceLocation SLOT_TEXTURE = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_slots.png");
    private static final ResourceLocation PROGRESS_BAR_TEXTURE = 
        ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_progress_bar.png");
    
    private final IDrawable icon;
    private final IDrawable customSlotDrawable;
    private final IDrawableStatic staticProgressBar;
    private final IGuiHelper guiHelper;
    /**
     * Keyed by cook time in ticks, so recipes with equal times share one animated bar and each
     * `draw` call reuses it instead of building a new one.
     */
    private final Map<Integer, IDrawableAnimated> cachedProgressBars = new HashMap<>();
    
    public AxoforgeCategory(IGuiHelper guiHelper) {
        this.guiHelper = guiHelper;
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, 
                new ItemStack(AxochaosModBlocks.AXOFORGE_CORE.get()));

        // The slot frame is the whole 25 by 25 texture.
        this.customSlotDrawable = guiHelper.drawableBuilder(SLOT_TEXTURE, 0, 0, 25, 25)
                .setTextureSize(25, 25)
                .build();

        // Takes a 176 by 5 strip from a texture 256 wide, which spans the panel's full width.
        this.staticProgressBar = guiHelper.drawableBuilder(PROGRESS_BAR_TEXTURE, 0, 0, 176, 5)
                .setTextureSize(256, 5)
                .build();
    }

    @Override
    public RecipeType<AxoforgeRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("container.axochaos.axoforge");
    }
    
    @Override
    public int getWidth() {
        return 176;
    }
    
    @Override
    public int getHeight() {
        return 120;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, AxoforgeRecipe recipe, IFocusGroup focuses) {
        builder.addSlot(RecipeIngredientRole.INPUT, 48, 65)
               .addIngredients(recipe.getCenter());

        // These positions form a hexagon around the center (48, 65), listed clockwise from the
        // top. Side 0 is 28 pixels above the center, and side 1 at (76, 51) is 28 pixels right and
        // 14 up.
        int[][] sideCoords = {
            {48, 37}, // Side 0
            {76, 51}, // Side 1
            {76, 79}, // Side 2
            {48, 93}, // Side 3
            {20, 79}, // Side 4
            {20, 51}, // Side 5
        };

        NonNullList<Ingredient> sides = recipe.getSides();

        for (int i = 0; i < sideCoords.length; i++) {
            IRecipeSlotBuilder slotBuilder = builder.addSlot(RecipeIngredientRole.INPUT, sideCoords[i][0], sideCoords[i][1]);
            // If a recipe has fewer than six sides, the remaining slots are shown empty; sides
            // past the sixth are not shown.
            if (i < sides.size()) {
                slotBuilder.addIngredients(sides.get(i));
            }
        }

        builder.addSlot(RecipeIngredientRole.CATALYST, 108, 93)
               .addIngredients(recipe.getCatalyst());

        // The result is resolved with the client level's registry access.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 142, 65)
               .addItemStack(recipe.getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
    
    @Override
    public void draw(AxoforgeRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Blits the 176 by 120 top-left region of a 256 by 256 background texture at the panel
        // origin.
        guiGraphics.blit(GUI_TEXTURE, 0, 0, 0, 0, 176, 120, 256, 256);

        int[][] slotCoords = {
            {48, 65},   // Center
            {48, 37},   // Side 0
            {76, 51},   // Side 1
            {76, 79},   // Side 2
            {48, 93},   // Side 3
            {20, 79},   // Side 4
            {20, 51},   // Side 5
            {108, 93},  // Catalyst
            {142, 65}   // Output
        };

        for (int[] pos : slotCoords) {
            // Shifting each 25-pixel frame 4 pixels up and left centres it around the 16-pixel
            // item drawn at that slot position.
            customSlotDrawable.draw(guiGraphics, pos[0] - 4, pos[1] - 4);
        }
        
        int cookTime = recipe.getCookingTime();
        // A zero or negative time falls back to 100 ticks, so the bar still animates and the label
        // reads 5s.
        if (cookTime <= 0) {
            cookTime = 100; 
        }
        
        // The bar fills from the left over `cookTime` ticks and then starts again, since the
        // reverse flag is false.
        IDrawableAnimated animatedProgressBar = cachedProgressBars.computeIfAbsent(
                cookTime, 
                time -> guiHelper.createAnimatedDrawable(staticProgressBar, time, IDrawableAnimated.StartDirection.LEFT, false)
        );
        
        animatedProgressBar.draw(guiGraphics, 0, 7);
        
        // Assumes 20 ticks per second, and integer division truncates, so 150 ticks shows "7s".
        int seconds = cookTime / 20;
        Component timeComponent = Component.literal(seconds + "s");
        // An opaque dark grey drawn without a shadow.
        guiGraphics.drawString(Minecraft.getInstance().font, timeComponent, 112, 51, 0xFF404040, false);
    }
}
