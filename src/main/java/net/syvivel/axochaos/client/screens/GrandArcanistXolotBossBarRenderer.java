/*
 * Draws a custom framed boss bar in place of the vanilla one, only for a boss event named by the
 * grand arcanist xolot translation key; any other boss bar keeps its default look. The handler
 * cancels vanilla drawing, places the frame centred and 10 pixels above the given y, and stacks
 * background, fill and frame at z 0, 5 and 10. It then sets the spacing to the next bar.
 */
package net.syvivel.axochaos.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.CustomizeGuiOverlayEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "axochaos")
public class GrandArcanistXolotBossBarRenderer {
    private static final ResourceLocation FRAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/grand_arcanist_xolot_boss_bar.png");
    private static final ResourceLocation PROGRESS_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/grand_arcanist_xolot_progress_bar.png");
    private static final ResourceLocation BACKGROUND_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/screens/grand_arcanist_xolot_progress_bar_background.png");
    
    private static final String TARGET_KEY = "entity.axochaos.grand_arcanist_xolot";

    private static final int FRAME_WIDTH = 210;
    private static final int FRAME_HEIGHT = 35;
    /**
     * Width 198 with a 6-pixel inset centres the thin 3-pixel bar in the 210-wide frame (6 + 198 +
     * 6).
     */
    private static final int BAR_MAX_WIDTH = 198;
    private static final int BAR_HEIGHT = 3; 
    private static final int BAR_OFFSET_X = 6;
    private static final int BAR_OFFSET_Y = 23;

    @SubscribeEvent
    public static void onRenderBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        ComponentContents contents = event.getBossEvent().getName().getContents();
        if (contents instanceof TranslatableContents translatable) {
            // Only a translatable name with exactly this key matches; a literal text name is
            // passed over.
            if (TARGET_KEY.equals(translatable.getKey())) {
                // Once cancelled, vanilla draws no bar for this event, so this handler must draw
                // all of it.
                event.setCanceled(true);

                GuiGraphics guiGraphics = event.getGuiGraphics();
                int screenWidth = event.getWindow().getGuiScaledWidth();
                int drawY = event.getY() - 10;
                // For example, a scaled screen width of 320 gives (320 - 210) / 2 = 55.
                int drawX = (screenWidth - FRAME_WIDTH) / 2;

                int barX = drawX + BAR_OFFSET_X;
                int barY = drawY + BAR_OFFSET_Y;

                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();

                // The background always spans the full bar width, so the empty part stays visible
                // behind the fill.
                guiGraphics.blit(BACKGROUND_TEXTURE, barX, barY, 0, 0, BAR_MAX_WIDTH, BAR_HEIGHT, BAR_MAX_WIDTH, BAR_HEIGHT);

                float progress = event.getBossEvent().getProgress();
                // Truncation means progress 0.5 gives 99 pixels, and progress below 1/198 leaves
                // the width at 0, so the fill is skipped.
                int currentBarWidth = (int) (progress * BAR_MAX_WIDTH);
                
                if (currentBarWidth > 0) {
                    guiGraphics.pose().pushPose();
                    guiGraphics.pose().translate(0.0F, 0.0F, 5.0F);
                    // Passing the full 198x3 texture size with a shorter region width crops the
                    // fill texture instead of stretching it.
                    guiGraphics.blit(PROGRESS_TEXTURE, barX, barY, 0, 0, currentBarWidth, BAR_HEIGHT, BAR_MAX_WIDTH, BAR_HEIGHT);
                    guiGraphics.pose().popPose();
                }

                guiGraphics.pose().pushPose();
                // The frame is drawn last and highest, so its edges cover the bar ends.
                guiGraphics.pose().translate(0.0F, 0.0F, 10.0F);
                guiGraphics.blit(FRAME_TEXTURE, drawX, drawY, 0, 0, FRAME_WIDTH, FRAME_HEIGHT, FRAME_WIDTH, FRAME_HEIGHT);
                guiGraphics.pose().popPose();

                RenderSystem.disableBlend();
                // A 45-pixel step clears the 35-pixel frame before the next boss bar is placed.
                event.setIncrement(45);
            }
        }
    }
}
