/*
 * Book-style guide screen that draws a scaled book dropping in with a damped spring, category
 * bookmarks that slide out on hover, and per-category pages. The screen keeps a current category
 * and page index, loads them from BookStateHelper in init, and saves them after every page or
 * category change. containerTick advances the open animation and the per-tab pull values from the
 * mouse position recorded in render. renderBg applies the spring offset and UI_SCALE once, so
 * every book drawing and hit test works in unscaled local coordinates. Clicks, scrolling and the
 * arrow buttons all go through changePage, selectCategory or a direct topic jump, each of which
 * plays the page sound and saves the state.
 */
package net.syvivel.axochaos.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.syvivel.axochaos.client.gui.book.AxoArrowButton;
import net.syvivel.axochaos.client.gui.book.BookCategory;
import net.syvivel.axochaos.client.gui.book.BookContentRenderer;
import net.syvivel.axochaos.client.gui.book.BookPage;
import net.syvivel.axochaos.client.gui.book.BookRegistry;
import net.syvivel.axochaos.client.gui.book.BookStateHelper;
import net.syvivel.axochaos.world.inventory.AxolotlChaosGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class AxolotlChaosGUIScreen extends AbstractContainerScreen<AxolotlChaosGUIMenu> {

       private static final ResourceLocation BOOK_BLOCK = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/book_block.png");

       private static final ResourceLocation BOOK_COVER = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/book_cover.png");

       private static final ResourceLocation ARROW_NEXT = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/arrow_next.png");
       private static final ResourceLocation ARROW_PREV = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/arrow_prev.png");

       /**
        * Every book-local coordinate is multiplied by this to reach screen pixels, and screen
        * positions are divided by it to test hits.
        */
       public static final float UI_SCALE = 1.35f;

       private final Player player;
       private BookCategory currentCategory = BookCategory.HOME;
       /**
        * 0 is the topic list of the category; 1 to the page count select a page.
        */
       private int currentCategoryPageIndex = 0;

       private AxoArrowButton btnNext;
       private AxoArrowButton btnPrev;

       /**
        * Ticks since init; every fade and the spring offset are derived from it.
        */
       private int openTicks = 0;

       /**
        * One pull value per category, in BookCategory.values() order, ranging 0 (hidden) to 1
        * (fully out); the prev copy holds the last tick's values for interpolation.
        */
       private final float[] tabPullProgress = new float[BookCategory.values().length];
       private final float[] prevTabPullProgress = new float[BookCategory.values().length];

       /**
        * Mouse position from the latest render frame, because containerTick receives no mouse
        * coordinates.
        */
       private double lastMouseX = 0, lastMouseY = 0;

   public AxolotlChaosGUIScreen(AxolotlChaosGUIMenu container, Inventory inventory, Component text) {
           super(container, inventory, text);
           this.player = container.entity;
       this.imageWidth = 306;
           this.imageHeight = 189;
       }

   /**
    * Return the screen corner of the scaled book, not the unscaled corner that super.init
    * computes.
    */
   public int getGuiLeft() { return this.leftPos; }
   public int getGuiTop() { return this.topPos; }

   @Override
           protected void init() {
           super.init();

           // The book is 306 x 189 in local units and about 413 x 255 on screen, which gives the
           // centred corner below.
           int scaledWidth = (int)(imageWidth * UI_SCALE);
           int scaledHeight = (int)(imageHeight * UI_SCALE);
       this.leftPos = (this.width - scaledWidth) / 2;
           this.topPos = (this.height - scaledHeight) / 2;

           // Buttons are ordinary widgets outside the scaled pose, so their positions are scaled
           // by hand: btnY is topPos + (int)(145 * 1.35) = topPos + 195.
           int btnY = this.topPos + (int)((imageHeight - 44) * UI_SCALE);
           int prevX = this.leftPos + 24;
           int nextX = this.leftPos + (int)((imageWidth - 50) * UI_SCALE);
           int btnW = 43;
           int btnH = 21;

           this.btnPrev = this.addRenderableWidget(new AxoArrowButton(prevX, btnY, btnW, btnH, ARROW_PREV, b -> changePage(-1)));
           this.btnNext = this.addRenderableWidget(new AxoArrowButton(nextX, btnY, btnW, btnH, ARROW_NEXT, b -> changePage(1)));

           // State is restored on every init, including a resize, and the open animation restarts
           // with it.
           this.currentCategory = BookStateHelper.loadCategory(player);
           this.currentCategoryPageIndex = BookStateHelper.loadPageIndex(player, currentCategory);

       this.openTicks = 0;
           for (int i = 0; i < tabPullProgress.length; i++) {
                   tabPullProgress[i] = 0f;
                   prevTabPullProgress[i] = 0f;
               }
       }

   @Override
           public void containerTick() {
                   super.containerTick();
           this.openTicks++;

           // Hover uses the same spring offset as drawing, so the hit boxes follow the moving
           // book.
           float currentYOffset = calculateSpringOffset(openTicks);
           double localX = (lastMouseX - leftPos) / UI_SCALE;
           double localY = (lastMouseY - topPos - currentYOffset) / UI_SCALE;

           BookCategory[] categories = BookCategory.values();
           for (int i = 0; i < categories.length; i++) {
                   // Saved before updating so renderBg can blend between the last two tick values.
                   prevTabPullProgress[i] = tabPullProgress[i];

           BookCategory cat = categories[i];
           boolean isActive = (cat == currentCategory);
           int tabX = BookContentRenderer.getTabBaseX(imageWidth, isActive);
           int tabY = BookContentRenderer.getTabY(i);

           boolean hovered = false;
           // The active tab is never treated as hovered, so its pull always retracts to 0.
           if (!isActive) {
                           hovered = localX >= tabX && localX <= tabX + BookContentRenderer.TAB_WIDTH + 8 &&
                           localY >= tabY && localY <= tabY + BookContentRenderer.TAB_HEIGHT;
                   }

           if (hovered) {
                           // Slides out in 4 ticks (0.25 per tick) and back in over 5 ticks (0.20
                           // per tick), clamped to 0..1.
                           tabPullProgress[i] = Math.min(1.0f, tabPullProgress[i] + 0.25f);
                       } else {
                           tabPullProgress[i] = Math.max(0f, tabPullProgress[i] - 0.20f);
                       }
               }
       }

   // Page index 0 is the topic list; indices 1..size map to the category's pages
   private void changePage(int delta) {
           // The home view has no page sequence, so arrows and scrolling do nothing there.
           if (currentCategory == BookCategory.HOME) return;

           List<BookPage> pages = BookRegistry.getPagesByCategory(currentCategory);
           int newIndex = this.currentCategoryPageIndex + delta;

           // Valid indices run from 0 to the page count inclusive: with 3 pages, +1 from index 3
           // gives 4 and is ignored, with no sound and no save.
           if (newIndex >= 0 && newIndex <= pages.size()) {
                   this.currentCategoryPageIndex = newIndex;
                   playTurnSound();
                   BookStateHelper.saveState(player, currentCategory, currentCategoryPageIndex);
               }
       }

   private void selectCategory(BookCategory category) {
           // Picking the already active category does nothing, not even the sound.
           if (currentCategory != category) {
                   this.currentCategory = category;

                   // Any category other than home opens on its topic list (index 0), while home is
                   // stored with index 1.
                   this.currentCategoryPageIndex = (category == BookCategory.HOME) ? 1 : 0;

                   playTurnSound();
                   BookStateHelper.saveState(player, currentCategory, currentCategoryPageIndex);
               }
       }

       private void playTurnSound() {
           if (this.minecraft != null && this.minecraft.player != null) {
                   // Plays at the player's position on this client only; false turns off the
                   // distance delay.
                   this.player.level().playLocalSound(player.getX(), player.getY(), player.getZ(), SoundEvents.BOOK_PAGE_TURN, SoundSource.PLAYERS, 1.0F, 1.0F, false);
               }
       }

   // Damped oscillation used for the book's drop-in animation
   private float calculateSpringOffset(float animProgress) {
           // Runs over 16 ticks. The offset starts 280 px below, first crosses zero at t = 0.2,
           // overshoots upward (t = 0.4 gives about -67 px), and reaches exactly 0 at t = 1.
           float t = Mth.clamp(animProgress / 16.0F, 0.0F, 1.0F);
           return (float) (280.0 * Math.pow(1.0F - t, 2.8F) * Math.cos(t * Math.PI * 2.5));
       }

   @Override
           public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
                   if (scrollY != 0 && currentCategory != BookCategory.HOME) {
                           // Scrolling down (negative) moves forward. The event is consumed even
                           // when changePage rejects the move at either end.
                           if (scrollY < 0) changePage(1);
                           else changePage(-1);
                           return true;
                       }
               return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
       }

   @Override
           public boolean mouseClicked(double mouseX, double mouseY, int button) {
                   // Only the left button is handled here; every other click, including those on
                   // the arrow widgets, goes to super.
                   if (button == 0) {
               float currentYOffset = calculateSpringOffset(openTicks);
               double localX = (mouseX - leftPos) / UI_SCALE;
               double localY = (mouseY - topPos - currentYOffset) / UI_SCALE;

               BookCategory[] categories = BookCategory.values();
       for (int i = 0; i < categories.length; i++) {
                           BookCategory cat = categories[i];

           boolean isActive = (cat == currentCategory);
           int tabX = BookContentRenderer.getTabBaseX(imageWidth, isActive);
           int tabY = BookContentRenderer.getTabY(i);

           // Tabs are tested before topics, and the first match wins. A click on the active tab
           // still returns true, although selectCategory ignores it.
           if (localX >= tabX && localX <= tabX + BookContentRenderer.TAB_WIDTH + 6 &&
           localY >= tabY && localY <= tabY + BookContentRenderer.TAB_HEIGHT) {
                                   selectCategory(cat);
                                   return true;
                               }
                   }

           // Topic entries can only be clicked on the topic list of a category other than home.
           if (currentCategory != BookCategory.HOME && currentCategoryPageIndex == 0) {
                           List<BookPage> pages = BookRegistry.getPagesByCategory(currentCategory);
                           int total = pages.size();
                   // The left column takes the larger half: 5 pages give 3 on the left (rows at y
                   // 34, 45, 56) and 2 on the right (y 34, 45).
                   int leftCount = (total + 1) / 2;

           int topicStartY = 34;
           int lineHeight = 11;

               for (int i = 0; i < leftCount; i++) {
                           int itemY = topicStartY + (i * lineHeight);
           // Rows share their boundary lines; because they are tested in order, a point on a
           // shared edge picks the upper row.
           if (localX >= 33 && localX <= 145 && localY >= itemY && localY <= itemY + lineHeight) {
                                   // Topic i opens page index i + 1, since index 0 is the list
                                   // itself.
                                   currentCategoryPageIndex = i + 1;
                                   playTurnSound();
                                   BookStateHelper.saveState(player, currentCategory, currentCategoryPageIndex);
                                   return true;
                               }
                   }

           for (int i = leftCount; i < total; i++) {
                           // Right-column rows restart at the top, so entry leftCount sits at y
                           // 34.
                           int itemY = topicStartY + ((i - leftCount) * lineHeight);
           if (localX >= 180 && localX <= 295 && localY >= itemY && localY <= itemY + lineHeight) {
                                   currentCategoryPageIndex = i + 1;
                                   playTurnSound();
                                   BookStateHelper.saveState(player, currentCategory, currentCategoryPageIndex);
                                   return true;
                               }
                   }
               }
       }
       return super.mouseClicked(mouseX, mouseY, button);
   }

   @Override
   public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
           lastMouseX = mouseX;
           lastMouseY = mouseY;

           List<BookPage> pages = BookRegistry.getPagesByCategory(currentCategory);
           boolean isHome = (currentCategory == BookCategory.HOME);
           float animProgress = this.openTicks + partialTicks;

           float currentYOffset = calculateSpringOffset(animProgress);
           float arrowAlpha = Mth.clamp((animProgress - 8.0f) / 10.0f, 0f, 1f);

           if (btnPrev != null) {
                   // Prev is hidden on home and on the topic list; next is hidden on home and on
                   // the last page (index equals page count).
                   btnPrev.visible = !isHome && (currentCategoryPageIndex > 0);
           // The buttons get the same spring offset and an alpha that fades in between ticks 8 and
           // 18.
           btnPrev.setAnimationState(currentYOffset, arrowAlpha);
       }
       if (btnNext != null) {
               btnNext.visible = !isHome && (currentCategoryPageIndex < pages.size());
       btnNext.setAnimationState(currentYOffset, arrowAlpha);
       }

       super.render(guiGraphics, mouseX, mouseY, partialTicks);
       this.renderTooltip(guiGraphics, mouseX, mouseY);
   }

   @Override
   protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
       // Resets the shader colour to opaque white and turns on blending so the alpha fades below
       // are drawn translucent.
       RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
       RenderSystem.enableBlend();

       float animProgress = this.openTicks + partialTicks;
       float currentYOffset = calculateSpringOffset(animProgress);

       guiGraphics.pose().pushPose();
       // After this translate and scale, everything below draws in local units from (0, 0) to
       // (306, 189).
       guiGraphics.pose().translate(this.leftPos, this.topPos + currentYOffset, 0);
       guiGraphics.pose().scale(UI_SCALE, UI_SCALE, 1.0f);

       float markAlpha = Mth.clamp((animProgress - 10.0f) / 6.0f, 0f, 1f);
       // Drawn before the cover so the cover is layered over it; it fades in between ticks 10 and
       // 16.
       BookContentRenderer.renderTopMark(guiGraphics, this.font, currentCategory, currentCategoryPageIndex, markAlpha);

       guiGraphics.blit(BOOK_COVER, 0, 0, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

       float tabProgress = Mth.clamp((animProgress - 8.0f) / 8.0f, 0f, 1f);
       // Ease-out-back over ticks 8 to 16. It overshoots past 1 mid-way (0.8 gives about 1.047)
       // and is forced to exactly 1 at the end.
       float tabAnim = (tabProgress == 1.0f) ? 1.0f : (float) (1 + 2.70158 * Math.pow(tabProgress - 1.0, 3) + 1.70158 * Math.pow(tabProgress - 1.0, 2));

       float[] currentPulls = new float[tabPullProgress.length];
       for(int i=0; i<currentPulls.length; i++) {
               // Interpolates each tab between its last two tick values so the pull moves every
               // frame.
               currentPulls[i] = Mth.lerp(partialTicks, prevTabPullProgress[i], tabPullProgress[i]);
           }

       // Called once with false before the page block and once with true after it, so the two
       // bookmark passes sit under and over the block.
       BookContentRenderer.renderBookmarks(guiGraphics, currentCategory, false, imageWidth, tabAnim, currentPulls);

       guiGraphics.blit(BOOK_BLOCK, 0, 0, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

       BookContentRenderer.renderBookmarks(guiGraphics, currentCategory, true, imageWidth, tabAnim, currentPulls);

       // Content fades in between ticks 16 and 23, once the spring has settled at tick 16.
       float contentAlpha = Mth.clamp((animProgress - 16.0f) / 7.0f, 0f, 1f);

       // The mouse is converted to local units the same way as in containerTick and mouseClicked,
       // so content hover matches the drawing.
       double localX = (mouseX - leftPos) / UI_SCALE;
       double localY = (mouseY - topPos - currentYOffset) / UI_SCALE;

       BookContentRenderer.renderContent(guiGraphics, this.font, currentCategory, currentCategoryPageIndex, localX, localY, contentAlpha);

       // Pops the book transform before blending is turned off, leaving the pose stack as it was
       // for the inherited rendering.
       guiGraphics.pose().popPose();
       RenderSystem.disableBlend();
   }

   @Override
   protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
   }
}
