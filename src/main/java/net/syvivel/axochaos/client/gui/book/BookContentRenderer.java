/*
 * Static drawing helpers for the book screen: the page-counter mark, the category bookmarks, and
 * either a category's topic index or a single page. Pages come from BookRegistry on each call. A
 * page index of 0 means the index spread and k means the k-th registered page of the category,
 * except for HOME, which always shows its first page. Every part takes an alpha that fades
 * textures through the shader color and text through the top byte of its ARGB color, and each part
 * restores the shader color afterward.
 */
package net.syvivel.axochaos.client.gui.book;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class BookContentRenderer {
    private static final ResourceLocation PAGE_MARK = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/page_count_markbook.png");

    public static final int TAB_WIDTH = 39;
    public static final int TAB_HEIGHT = 16;
    public static final int TAB_START_Y = 14;
    public static final int TAB_SPACING = 3;

    public static int getTabY(int index) {
        // Example: index 2 gives 14 + 2 * 19 = 52.
        return TAB_START_Y + (index * (TAB_HEIGHT + TAB_SPACING));
    }

    // La pestaña activa sobresale más hacia la derecha que las inactivas.
    public static int getTabBaseX(int imageWidth, boolean isActive) {
        // With imageWidth 330, the active tab sits at 320 and the inactive ones at 314.
        return isActive ? imageWidth - 10 : imageWidth - 16;
    }

    public static void renderTopMark(GuiGraphics guiGraphics, Font font, BookCategory category, int pageIndex, float alpha) {
        if (alpha <= 0.01f) return;

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);

        int markX = 28; 
        // The mark slides down as it fades: alpha 1 gives -13, alpha 0.5 gives -11 and alpha 0
        // gives -9.
        int markY = -13 + (int)((1.0f - alpha) * 4);
        
        guiGraphics.blit(PAGE_MARK, markX, markY, 0, 0, 45, 13, 45, 13);

        List<BookPage> pages = BookRegistry.getPagesByCategory(category);
        String text;
        if (category == BookCategory.HOME) {
            text = Component.translatable("book.axochaos.category.home").getString();
        } else if (pageIndex == 0) {
            text = Component.translatable("book.axochaos.index").getString();
        } else {
            // Example: the third ENTITIES page shows 3/17.
            text = pageIndex + "/" + pages.size();
        }

        // Ajuste de color (marrón de pluma de escribir)
        int colorHex = ((int)(alpha * 255) << 24) | 0x2C1D11;

        guiGraphics.pose().pushPose();
        // 22.5 is half the 45-pixel mark width; the text is then offset by minus half its own
        // width, so the label is centered on the mark.
        guiGraphics.pose().translate(markX + 22.5f, markY + 3f, 0);
        guiGraphics.pose().scale(0.75f, 0.75f, 1.0f);
        guiGraphics.drawString(font, text, -font.width(text) / 2, 0, colorHex, false);
        guiGraphics.pose().popPose();

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }

    /**
     * Draws either only the active tab or only the inactive ones, as chosen by renderActiveOnly,
     * so the caller can draw the two groups in separate passes. anim runs from 0, where every
     * drawn tab is tucked at imageWidth - 42, to 1, where the tabs are at their rest positions.
     */
    public static void renderBookmarks(GuiGraphics guiGraphics, BookCategory currentCategory, boolean renderActiveOnly, int imageWidth, float anim, float[] pullProgress) {
        if (anim <= 0.01f) return; 

        BookCategory[] categories = BookCategory.values();
        for (int i = 0; i < categories.length; i++) {
            BookCategory cat = categories[i];
            boolean isActive = (cat == currentCategory);

            if (isActive != renderActiveOnly) continue;

            int baseTargetX = getTabBaseX(imageWidth, isActive);
            int slidingOutX = imageWidth - 42; // Posición oculta desde la que emergen

            // Example: imageWidth 330, an inactive tab and anim 0.5 give 288 + 26 * 0.5 = 301.
            int currentX = (int) (slidingOutX + (baseTargetX - slidingOutX) * anim);
            int tabY = getTabY(i);

            // A null or short array counts as no pull for the tabs it does not cover.
            float prog = pullProgress != null && i < pullProgress.length ? pullProgress[i] : 0.0f;

            guiGraphics.pose().pushPose();

            if (isActive) {
                guiGraphics.pose().translate(currentX, tabY, 0);
                guiGraphics.pose().scale(1.06f, 1.06f, 1.0f); // Sobreescala constante de la pestaña activa
                guiGraphics.blit(cat.getTexture(), 0, 0, 0, 0, TAB_WIDTH, TAB_HEIGHT, TAB_WIDTH, TAB_HEIGHT);
            } else {
                // Smoothstep easing: prog 0.5 gives 0.5, which yields a 2.75-pixel shift, a scale
                // of 1.02 and a tilt of -0.6 degrees.
                float eased = prog * prog * (3.0f - 2.0f * prog); 
                float translateXOffset = eased * 5.5f; // Se desplaza al tirar de ella
                float scaleOffset = 1.0f + (eased * 0.04f);
                float rotateOffset = -eased * 1.2f; // Ligera inclinación al tirar

                guiGraphics.pose().translate(currentX + translateXOffset, tabY, 0);
                guiGraphics.pose().scale(scaleOffset, scaleOffset, 1.0f);
                guiGraphics.pose().mulPose(Axis.ZP.rotationDegrees(rotateOffset));
                
                guiGraphics.blit(cat.getTexture(), 0, 0, 0, 0, TAB_WIDTH, TAB_HEIGHT, TAB_WIDTH, TAB_HEIGHT);
            }
            guiGraphics.pose().popPose();
        }
    }

    /**
     * Valid pageIndex values run from 0 to the category's page count; page k draws list entry k -
     * 1, and HOME ignores the index.
     */
    public static void renderContent(GuiGraphics guiGraphics, Font font, BookCategory category, int pageIndex, double localX, double localY, float alpha) {
        if (alpha <= 0.01f) return;
        List<BookPage> pages = BookRegistry.getPagesByCategory(category);
        // An empty category draws nothing, not even the index title.
        if (pages.isEmpty()) return;

        if (category == BookCategory.HOME) {
            renderPage(guiGraphics, font, pages.get(0), alpha);
        } else {
            if (pageIndex == 0) {
                renderIndex(guiGraphics, font, category, pages, localX, localY, alpha);
            } else {
                renderPage(guiGraphics, font, pages.get(pageIndex - 1), alpha);
            }
        }
    }

    private static void renderIndex(GuiGraphics guiGraphics, Font font, BookCategory category, List<BookPage> pages, double localX, double localY, float alpha) {
        int colorTitle = ((int)(alpha * 255) << 24) | 0x3C2E1E;
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(33f, 16f, 0);
        guiGraphics.pose().scale(0.85f, 0.85f, 1.0f);
        guiGraphics.drawString(font, category.getTitle(), 0, 0, colorTitle, false);
        guiGraphics.pose().popPose();

        int total = pages.size();
        // Rounds up so the left column takes the extra entry: 17 pages give 9 on the left and 8 on
        // the right.
        int split = (total + 1) / 2;

        int startY = 34;
        int spacing = 11;
        int alphaMask = ((int)(alpha * 255) << 24);

        for (int i = 0; i < split; i++) {
            int y = startY + i * spacing;
            int x0 = 33;
            int x1 = 145;
            renderTopicItem(guiGraphics, font, pages.get(i), x0, y, x1, spacing, localX, localY, alphaMask);
        }

        for (int i = split; i < total; i++) {
            // The right column restarts at the top row, so entry split is drawn at y 34.
            int y = startY + (i - split) * spacing;
            int x0 = 180;
            int x1 = 295;
            renderTopicItem(guiGraphics, font, pages.get(i), x0, y, x1, spacing, localX, localY, alphaMask);
        }
    }

    private static void renderTopicItem(GuiGraphics guiGraphics, Font font, BookPage page, int x0, int y, int x1, int spacing, double localX, double localY, int alphaMask) {
        // localX and localY must be in the same unscaled coordinates as x0 and x1; the hover box
        // spans the whole column width, however long the scaled text is.
        boolean isHovered = localX >= x0 && localX <= x1 && localY >= y && localY <= y + spacing;
        int textColor = alphaMask | (isHovered ? 0x945E28 : 0x4A3B2C);
        
        String title = "• " + Component.translatable(page.getTitleKey()).getString();
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(x0, y, 0);
        guiGraphics.pose().scale(0.7f, 0.7f, 1.0f);
        guiGraphics.drawString(font, title, 0, 0, textColor, false);
        guiGraphics.pose().popPose();
    }

    private static void renderPage(GuiGraphics guiGraphics, Font font, BookPage page, float alpha) {
        int alphaMask = ((int)(alpha * 255) << 24);
        int colorTitle = alphaMask | 0x3C2E1E;
        int colorText = alphaMask | 0x4A3B2C;

        // Wrap widths apply inside the scaled pose, so 130 at scale 0.8 covers 104 screen pixels,
        // and 155 at 0.7 covers about 108.
        int contentWidth = 130;

        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(33f, 14f, 0);
        guiGraphics.pose().scale(0.8f, 0.8f, 1.0f);
        guiGraphics.drawWordWrap(font, Component.translatable(page.getTitleKey()), 0, 0, contentWidth, colorTitle);
        guiGraphics.pose().popPose();

        if (page.illustration() != null) {
            RenderSystem.enableBlend();
            // Only the texture goes through the shader color; the text below carries its alpha in
            // the color argument instead.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);
            
            int imgX = 38;
            int imgY = 38;
            int imgSize = 88;
            
            guiGraphics.blit(page.illustration(), imgX, imgY, 0, 0, imgSize, imgSize, imgSize, imgSize);
            
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }

        int rightX = 170;
        int rightWidth = 155;

        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(rightX, 14f, 0);
        guiGraphics.pose().scale(0.7f, 0.7f, 1.0f);
        
        // Turns two-character backslash-n sequences from the translation text into real line
        // breaks before wrapping.
        String content = Component.translatable(page.getContentKey()).getString().replace("\\n", "\n");
        guiGraphics.drawWordWrap(font, Component.literal(content), 0, 0, rightWidth, colorText);
        guiGraphics.pose().popPose();
    }
}
