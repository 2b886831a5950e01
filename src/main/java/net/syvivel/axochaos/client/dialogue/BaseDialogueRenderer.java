package net.syvivel.axochaos.client.dialogue;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public abstract class BaseDialogueRenderer {

    protected static final ResourceLocation DIALOGUE_BG = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/universal_dialogue.png");
    /**
     * The timer the last typing sound played at, so each even tick plays once however many frames
     * it renders.
     */
    private int lastSoundTimer = -1;

    protected void renderDialogueBox(GuiGraphics guiGraphics, DialogueContext context, int timer, float alpha, float yOffset) {
        Minecraft mc = Minecraft.getInstance();
        // With no player, nothing is drawn and no typing sound plays.
        if (mc.player == null) return;

        int screenWidth = guiGraphics.guiWidth();
        int screenHeight = guiGraphics.guiHeight();
        float scale = 0.85f;

        // 256×60 scaled by 0.85 truncates to 217×51, which is used for centering and the bottom
        // margin.
        int scaledWidth = (int)(256 * scale);
        int scaledHeight = (int)(60 * scale);

        int x = (screenWidth - scaledWidth) / 2;
        int y = screenHeight - scaledHeight - 65 + (int) yOffset; // Смещение для анимации выезда

        RenderSystem.enableBlend();
        // The shader colour is global, so this alpha fades every draw below. It is reset to opaque
        // at the end so later GUI drawing is unaffected.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);
        // Render content scaled
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(x, y, 0);
        guiGraphics.pose().scale(scale, scale, scale);

        guiGraphics.blit(DIALOGUE_BG, 0, 0, 0.0f, 0.0f, 256, 60, 256, 60);

        // Icon
        if (context.getIconLocation() != null) {
            guiGraphics.blit(context.getIconLocation(), 8, 6, 0.0f, 0.0f, 48, 48, 48, 48);
        }

        // Text
        String fullText = Component.translatable(context.getTextTranslationKey()).getString();
        // Typewriter reveal at two characters per tick. Timer 5 shows the first 10 characters.
        int visibleChars = Math.min(fullText.length(), timer * 2);
        String currentText = fullText.substring(0, visibleChars);

        // Plays only while text is still appearing, once on each even tick. It stays silent at the
        // start and once the full text is shown.
        if (visibleChars > 0 && visibleChars < fullText.length() && timer % 2 == 0 && timer != lastSoundTimer) {
            lastSoundTimer = timer;
            mc.level.playSound(mc.player, mc.player.blockPosition(),
                    context.getTypeSound(), SoundSource.PLAYERS, 0.25F,
                    1.2F + mc.level.random.nextFloat() * 0.2F);
        }

        // Coordinates are in the unscaled 256×60 box space, to the right of the 48×48 icon at
        // (8,6).
        int textX = 69;
        int textY = 7;

        guiGraphics.drawWordWrap(mc.font, Component.literal(currentText), textX, textY, 185, 0xFFFFFF);
        guiGraphics.pose().popPose();

        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
