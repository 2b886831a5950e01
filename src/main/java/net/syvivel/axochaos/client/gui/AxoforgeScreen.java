/*
 * Container screen for the forge menu that slides its panel up from below when opened and draws
 * the slot frames, a centred arrow and a smoothed progress bar. init records the resting top
 * position and the open time. Every render frame then recomputes topPos from that resting value
 * plus an eased offset before the inherited rendering runs, so the background, slots and tooltips
 * all move together during the slide.
 */
package net.syvivel.axochaos.client.gui;

import net.syvivel.axochaos.world.inventory.AxoforgeMenu;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public class AxoforgeScreen extends AbstractContainerScreen<AxoforgeMenu> {
	private static final ResourceLocation GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_gui.png");
	private static final ResourceLocation SLOT_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_slots.png");
	private static final ResourceLocation PROGRESS_BAR_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_progress_bar.png");
	private static final ResourceLocation ARROW_TEXTURE = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/container/axoforge_arrow.png");

	/**
	 * Resting top edge, centred vertically; topPos itself is overwritten every frame with this
	 * plus the animation offset.
	 */
	private int targetTopPos;
	private long openTimeMs = 0;
	/**
	 * Slide length in milliseconds, measured against Util.getMillis rather than ticks.
	 */
	private static final float ANIMATION_DURATION_MS = 260.0f;
	private static final float START_Y_OFFSET = 140.0f;

	public AxoforgeScreen(AxoforgeMenu menu, Inventory playerInventory, Component title) {
		super(menu, playerInventory, title);
		this.imageWidth = 176;
		this.imageHeight = 222;
	}

	// Ease-out-back slide from below into the resting position
	private float getAnimationYOffset() {
		long elapsed = Util.getMillis() - openTimeMs;
		if (elapsed >= ANIMATION_DURATION_MS)
			return 0.0f;

		float t = (float) elapsed / ANIMATION_DURATION_MS;
		float c1 = 1.35f;
		float c3 = c1 + 1.0f;
		// With c1 = 1.35: t = 0 gives 0 (full 140 px below), t = 0.8 gives about 1.035 (roughly 5
		// px above rest, the overshoot) and t = 1 gives 1.
		float easeOutBack = 1.0f + c3 * (float) Math.pow(t - 1.0f, 3.0) + c1 * (float) Math.pow(t - 1.0f, 2.0);

		return START_Y_OFFSET * (1.0f - easeOutBack);
	}

	@Override
	protected void init() {
		super.init();
		// Uses the unscaled imageHeight: a 480 px tall screen gives (480 - 222) / 2 = 129.
		this.targetTopPos = (this.height - this.imageHeight) / 2;
		// Reset on every init, so a resize replays the slide.
		this.openTimeMs = Util.getMillis();
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		int x = this.leftPos;
		int y = this.topPos;

		guiGraphics.blit(GUI_TEXTURE, x, y, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);

		// Slot 6 and slot 8 are read by index, so the arrow is drawn only when the menu has at
		// least nine slots.
		if (this.menu.slots.size() >= 9) {
			Slot rightCraftSlot = this.menu.slots.get(6);
			Slot outputSlot = this.menu.slots.get(8);

			int arrowWidth = 16;
			int arrowHeight = 16;
			// Centres the 16 px arrow between a point 70 px right of slot 6 and slot 8; with slot
			// x values 60 and 152 it lands at 130 + (152 - 130 - 16) / 2 = 133 from the panel
			// edge.
			int arrowX = x + rightCraftSlot.x + 70 + (outputSlot.x - (rightCraftSlot.x + 70) - arrowWidth) / 2;
			int arrowY = y + outputSlot.y + (16 - arrowHeight) / 2;

			guiGraphics.blit(ARROW_TEXTURE, arrowX, arrowY, 0.0F, 0.0F, arrowWidth, arrowHeight, arrowWidth, arrowHeight);
		}

		for (int i = 0; i < 9; i++) {
			Slot slot = this.menu.slots.get(i);
			// Each 25 x 25 frame starts 5 px up and left of the slot's item corner, so it
			// surrounds the 16 px item area.
			guiGraphics.blit(SLOT_TEXTURE, x + slot.x - 5, y + slot.y - 5, 0.0F, 0.0F, 25, 25, 25, 25);
		}

		int progress = this.menu.getProgress();
		int maxProgress = this.menu.getMaxProgress();

		if (progress > 0 && maxProgress > 0) {
			// Adding partialTick moves the bar between ticks; the min keeps it from passing the
			// end.
			float smoothProgress = Math.min(progress + partialTick, maxProgress);
			// Scales to the full 176 px panel width: progress 50 of 100 at partialTick 0.5 gives
			// (50.5 / 100) * 176 = 88 px.
			int progressWidth = (int) ((smoothProgress / maxProgress) * 176.0F);
			if (progressWidth > 0)
				guiGraphics.blit(PROGRESS_BAR_TEXTURE, x, y + 7, 0.0F, 0.0F, progressWidth, 5, 256, 5);
		}
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Must run before super.render, which draws slots and checks hovering from topPos.
		this.topPos = (int) (this.targetTopPos + this.getAnimationYOffset());
		// Semi-transparent black backdrop over the whole screen, drawn first so the panel sits on
		// top of it.
		guiGraphics.fill(0, 0, this.width, this.height, 0x77000000);
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}
}
