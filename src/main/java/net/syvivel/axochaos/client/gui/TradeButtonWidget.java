/*
 * Draws one trade offer as a 95 by 20 button: up to two price items, an arrow and the result item,
 * placed in local coordinates after translating to the button's position. The caller supplies the
 * press action; the widget itself only renders and reports item tooltips. renderItemTooltip relies
 * on the hover flag set by the last render, so callers must draw the button before asking for its
 * tooltip.
 */
package net.syvivel.axochaos.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class TradeButtonWidget extends Button {
    private static final ResourceLocation BUTTON_TEX = ResourceLocation.parse("axochaos:textures/gui/container/sir_lottle_button.png");
    private static final ResourceLocation ARROW_TEX = ResourceLocation.parse("axochaos:textures/gui/container/sir_lottle_arrow.png");

    private final ItemStack price1;
    private final ItemStack price2;
    private final ItemStack result;

    public TradeButtonWidget(int x, int y, ItemStack price1, ItemStack price2, ItemStack result, OnPress onPress) {
        // The label is empty; everything visible comes from renderWidget.
        super(x, y, 95, 20, Component.empty(), onPress, DEFAULT_NARRATION);
        this.price1 = price1;
        this.price2 = price2;
        this.result = result;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        Minecraft mc = Minecraft.getInstance();
        RenderSystem.enableBlend();

        // 1. Lighter Hover Tint
        if (this.isHovered) {
            // Slightly brighter than normal white to make it "pop"
            RenderSystem.setShaderColor(1.15F, 1.15F, 1.15F, 1.0F);
        } else {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        }

        // 2. Subtle Scaling on hover
        guiGraphics.pose().pushPose();
        // Translating to the button origin lets every blit and item below use fixed local offsets.
        guiGraphics.pose().translate(this.getX(), this.getY(), 0);
        if (this.isHovered) {
            // Scale from the center of the button
            guiGraphics.pose().translate(this.width / 2f, this.height / 2f, 0);
            guiGraphics.pose().scale(1.02F, 1.02F, 1.0F);
            guiGraphics.pose().translate(-this.width / 2f, -this.height / 2f, 0);
        }

        guiGraphics.blit(BUTTON_TEX, 0, 0, 0, 0, 95, 20, 95, 20);

        // Item columns start at x 4, 24 and 68, with the arrow at 44, each 16 px wide. Empty
        // stacks leave their column blank, and the decorations add the stack count.
        if (!price1.isEmpty()) {
            guiGraphics.renderFakeItem(price1, 4, 2);
            guiGraphics.renderItemDecorations(mc.font, price1, 4, 2);
        }
        if (!price2.isEmpty()) {
            guiGraphics.renderFakeItem(price2, 24, 2);
            guiGraphics.renderItemDecorations(mc.font, price2, 24, 2);
        }

        guiGraphics.blit(ARROW_TEX, 44, 2, 0, 0, 16, 16, 16, 16);

        if (!result.isEmpty()) {
            guiGraphics.renderFakeItem(result, 68, 2);
            guiGraphics.renderItemDecorations(mc.font, result, 68, 2);
        }

        // Restores the pose so the translation and scale do not carry into later drawing.
        guiGraphics.pose().popPose();

        // Resets the tint so the hover colour does not carry into later drawing.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.disableBlend();
    }

    public boolean renderItemTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, Minecraft mc) {
        if (!this.isHovered) return false;
        int relX = mouseX - this.getX(), relY = mouseY - this.getY();
        // relY 2 to 18 covers the 16 px icon row, inclusive at both ends.
        if (relY < 2 || relY > 18) return false;

        // Column bounds match the draw offsets. It returns true after drawing one tooltip so the
        // caller can stop; hovering the arrow or a gap returns false so the caller keeps looking.
        if (isInside(relX, 4, 20) && !price1.isEmpty()) { guiGraphics.renderTooltip(mc.font, price1, mouseX, mouseY); return true; }
        if (isInside(relX, 24, 40) && !price2.isEmpty()) { guiGraphics.renderTooltip(mc.font, price2, mouseX, mouseY); return true; }
        if (isInside(relX, 68, 84) && !result.isEmpty()) { guiGraphics.renderTooltip(mc.font, result, mouseX, mouseY); return true; }

        return false;
    }

    private boolean isInside(int value, int min, int max) { return value >= min && value <= max; }
}
