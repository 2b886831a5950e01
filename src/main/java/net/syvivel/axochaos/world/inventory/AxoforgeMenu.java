/*
 * Container menu for the Axoforge: nine machine slots, then the 36 player inventory slots, plus
 * two synced integers for progress. The client constructor builds a blank nine-slot container and
 * two-value data, which server sync fills by index. The other constructor takes the container and
 * data it is given. Menu slot indices run 0..8 for the machine, 9..35 for the main inventory and
 * 36..44 for the hotbar.
 */
package net.syvivel.axochaos.world.inventory;

import net.syvivel.axochaos.init.AxochaosModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The Axoforge: slot 0 the centre, 1..6 the sides around it (6 the rightmost), 7 the catalyst, 8 the
 * output, then the player's inventory. On the server the slots and the progress are the core's own.
 */
public class AxoforgeMenu extends AbstractContainerMenu {
	/**
	 * Screen positions for machine slots 0..8. The row index into this table is the container slot
	 * index.
	 */
	private static final int[][] SLOTS = {{40, 65}, {40, 37}, {12, 51}, {12, 79}, {40, 93}, {68, 79}, {68, 51}, {108, 93}, {154, 65}};
	private final ContainerData data;

	public AxoforgeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// Nine slots and two values, so the indices line up with what the server side syncs.
		this(id, inv, new SimpleContainer(9), new SimpleContainerData(2));
	}

	public AxoforgeMenu(int id, Inventory inv, Container container, ContainerData data) {
		super(AxochaosModMenus.AXOFORGE.get(), id);
		this.data = data;
		for (int i = 0; i < 8; i++)
			this.addSlot(new Slot(container, i, SLOTS[i][0], SLOTS[i][1]));
		// Output slot. mayPlace returning false stops players inserting items, but taking items
		// out is still allowed.
		this.addSlot(new Slot(container, 8, SLOTS[8][0], SLOTS[8][1]) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		});
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				this.addSlot(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 140 + row * 18));
		for (int col = 0; col < 9; col++)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 198));
		// Registers both values for sync, so getProgress and getMaxProgress read server values on
		// the client.
		this.addDataSlots(data);
	}

	public int getProgress() {
		return data.get(0);
	}

	public int getMaxProgress() {
		return data.get(1);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-clicking moves nothing.
		return ItemStack.EMPTY;
	}
}
