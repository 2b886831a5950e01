package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Trades one ender-axolotl bucket for one candle-cap helmet, with a 20-point experience orb and
 * the trade sound. It returns true only when the bucket was found; otherwise nothing changes.
 */
public class LottleTrade10BuyLottlesCandleCapProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (hasEntityInInventory(entity, new ItemStack(AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AxochaosModItems.BUCKET_OF_ENDER_AXOLOTL.get());
				// Removes at most one bucket by item type, including from the crafting grid slots.
				// The check above looked only at the player's inventory.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AxochaosModItems.LOTTLES_CANDLE_CAP_HELMET.get()).copy();
				_setstack.setCount(1);
				// A full inventory makes the helmet drop near the player instead of being lost.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 20));
			SirLottleTradeSoundProcedure.execute(world, x, y, z, entity);
			return true;
		} else {
			return false;
		}
	}

	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			// Any non-player entity fails here, so execute returns false before anything is taken
			// or given.
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		}
		return false;
	}
}
