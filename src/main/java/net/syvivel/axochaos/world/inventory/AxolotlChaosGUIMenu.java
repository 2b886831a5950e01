package net.syvivel.axochaos.world.inventory;

import net.syvivel.axochaos.init.AxochaosModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The guide book. It holds no slots; the screen pages through the book for the reading player.
 */
public class AxolotlChaosGUIMenu extends AbstractContainerMenu {
	public final Player entity;

	public AxolotlChaosGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AxochaosModMenus.AXOLOTL_CHAOS_GUI.get(), id);
		this.entity = inv.player;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
