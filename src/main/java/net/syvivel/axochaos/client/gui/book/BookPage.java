/*
 * Describes one book page by its id, category and optional illustration, and derives its
 * translation keys from the id, so main_guide uses book.axochaos.page.main_guide.title and its
 * content key.
 */
package net.syvivel.axochaos.client.gui.book;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public record BookPage(String pageId, BookCategory category, @Nullable ResourceLocation illustration) {
    public String getTitleKey() {
        return "book.axochaos.page." + pageId + ".title";
    }

    public String getContentKey() {
        return "book.axochaos.page." + pageId + ".content";
    }

    @Nullable
    public ResourceLocation illustration() {
        return illustration;
    }
}
