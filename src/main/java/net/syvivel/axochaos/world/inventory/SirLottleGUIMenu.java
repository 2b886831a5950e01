package net.syvivel.axochaos.world.inventory;

import net.syvivel.axochaos.init.AxochaosModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Sir Lottle's shop. It holds no slots: the screen shows the trades and each trade is run on the
 * server. The extra data carries the position the shop was opened at.
 */
public class SirLottleGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public SirLottleGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AxochaosModMenus.SIR_LOTTLE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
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
