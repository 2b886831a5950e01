/*
 * Image button that draws one texture stretched over its whole area and plays a page-turn sound
 * when pressed instead of the usual click.
 */
package net.syvivel.axochaos.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;

public class AxoNavButton extends ImageButton {
	/**
	 * Kept so renderWidget can draw it directly; the same texture fills both WidgetSprites states,
	 * so hovering never changes the image.
	 */
	protected final ResourceLocation texture;

	public AxoNavButton(int x, int y, int width, int height, ResourceLocation texture, Button.OnPress onPress) {
		super(x, y, width, height, new WidgetSprites(texture, texture), onPress);
		this.texture = texture;
	}

	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (!this.visible)
			return;
		// The texture size equals the widget size, so the full image maps once onto the button.
		guiGraphics.blit(texture, this.getX(), this.getY(), 0.0F, 0.0F, width, height, width, height);
	}

	@Override
	public void playDownSound(SoundManager handler) {
		handler.play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0f));
	}
}
