/*
 * Exchanges one murophite gem for two iron ingots, with 15 experience and the trade sound.
 * hasEntityInInventory decides first whether the player owns a gem. When it does not, execute
 * returns false and the world is left unchanged. Otherwise the gem is consumed, the reward handed
 * over, and true returned.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class LottleTrade16BuyIronIngotProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (hasEntityInInventory(entity, new ItemStack(AxochaosModItems.MUROPHITE_GEM.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AxochaosModItems.MUROPHITE_GEM.get());
				// Takes a single gem by item type, including any in the crafting grid.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			{
				Entity _ent = entity;
				double _amount = 2;
				if (_ent instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.IRON_INGOT).copy();
					// The cast turns _amount 2.0 into 2, giving one stack of two ingots.
					_setstack.setCount((int) _amount);
					// Leftovers that do not fit are dropped beside the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Experience appears only on a server level.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 15));
			SirLottleTradeSoundProcedure.execute(world, x, y, z, entity);
			return true;
		}
		return false;
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player))
			return false;
		// Compares item type only, so a lone gem already satisfies the check.
		return ((Player) entity).getInventory().contains(e -> !e.isEmpty() && ItemStack.isSameItem(e, itemstack));
	}
}
