// Stand-in for Minecraft's GuiGraphics: draws nothing; records the textures blitted and word-wrapped texts with their alpha.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    public int guiWidth() {
        return Minecraft.getInstance().getWindow().getGuiScaledWidth();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    /** Each texture blitted. */
    public static final List<ResourceLocation> BLITTED = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        BLITTED.add(texture);
    }

    /**
     * Nothing is drawn here, where Minecraft fills the rectangle with the colour.
     */
    public void fill(int x0, int y0, int x1, int y1, int color) {
    }

    /**
     * Minecraft's drawString draws the text and returns an int; this one returns nothing.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
    }

    /** Each text drawn wrapped, with the shader colour's alpha it was drawn at. */
    public static final List<Map.Entry<String, Float>> DRAWN = new ArrayList<>();

    public void drawWordWrap(Font font, Component text, int x, int y, int width, int color) {
        DRAWN.add(Map.entry(text.getString(), RenderSystem.getShaderColor()[3]));
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }

    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
    }

    /**
     * Nothing is clipped here, where Minecraft limits later drawing to the rectangle until
     * disableScissor.
     */
    public void enableScissor(int x0, int y0, int x1, int y1) {
    }

    public void disableScissor() {
    }
}
