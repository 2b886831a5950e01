/*
 * Saves and restores the open tab and page on the book item the player holds, through two keys in
 * the stack's custom data component. The main hand is checked before the offhand. When neither
 * hand holds the book, saving does nothing and loading returns HOME and page 0.
 */
package net.syvivel.axochaos.client.gui.book;

import java.util.List;

import net.syvivel.axochaos.item.AxochaosBookItem;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class BookStateHelper {
    public static ItemStack getBookStack(Player player) {
        if (player.getMainHandItem().getItem() instanceof AxochaosBookItem) return player.getMainHandItem();
        if (player.getOffhandItem().getItem() instanceof AxochaosBookItem) return player.getOffhandItem();
        return ItemStack.EMPTY;
    }

    public static void saveState(Player player, BookCategory category, int pageIndex) {
        ItemStack stack = getBookStack(player);
        if (stack.isEmpty()) return;

        // copyTag returns a copy, so the edited tag has to be written back with set for the change
        // to stick; any other keys in the custom data are kept.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        tag.putString("SelectedCategory", category.getId());
        tag.putInt("CategoryPageIndex", pageIndex);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static BookCategory loadCategory(Player player) {
        ItemStack stack = getBookStack(player);
        if (stack.isEmpty()) return BookCategory.HOME;

        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (tag.contains("SelectedCategory")) {
            String catId = tag.getString("SelectedCategory");
            for (BookCategory cat : BookCategory.values()) {
                if (cat.getId().equalsIgnoreCase(catId)) {
                    return cat;
                }
            }
        }
        return BookCategory.HOME;
    }

    public static int loadPageIndex(Player player, BookCategory category) {
        ItemStack stack = getBookStack(player);
        if (stack.isEmpty()) return 0;

        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // A missing key reads as 0, and negative values are clamped to 0.
        int index = Math.max(0, tag.getInt("CategoryPageIndex"));

        // Verificamos que el índice sea válido
        List<BookPage> pages = BookRegistry.getPagesByCategory(category);
        // An index equal to the page count is kept because index 0 is the index spread: with 14
        // pages, 14 opens the last page and 15 resets to 0. The check uses the category passed in,
        // not the saved one.
        if (index > pages.size()) return 0;
        return index;
    }
}
