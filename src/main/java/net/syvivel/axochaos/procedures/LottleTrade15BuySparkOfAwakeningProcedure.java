/*
 * Trades one bucket of mushroom axolotl for one spark of awakening. It also spawns experience and
 * plays the trade sound. No item is taken or given unless hasEntityInInventory first finds the
 * bucket on a player. The true or false result tells the caller whether the trade happened.
 */
package net.syvivel.axochaos.procedures;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class LottleTrade15BuySparkOfAwakeningProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (hasEntityInInventory(entity, new ItemStack(AxochaosModItems.BUCKET_OF_MUSHROOM_AXOLOTL.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AxochaosModItems.BUCKET_OF_MUSHROOM_AXOLOTL.get());
				// Clears at most one bucket, matched by item type, with the crafting grid also
				// searched. The prior check guarantees a match exists.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			{
				Entity _ent = entity;
				double _amount = 1;
				// Non-player entities fail the earlier inventory check, so in practice this always
				// holds here.
				if (_ent instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AxochaosModItems.SPARK_OF_AWAKENING.get()).copy();
					_setstack.setCount((int) _amount);
					// An inventory too full for the spark leaves it dropped at the player rather
					// than discarded.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Only a server level gets the 15-point orb; the item exchange happens regardless.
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
		// Only the item type is compared, so stacks of any size or with extra components qualify.
		return ((Player) entity).getInventory().contains(e -> !e.isEmpty() && ItemStack.isSameItem(e, itemstack));
	}
}
