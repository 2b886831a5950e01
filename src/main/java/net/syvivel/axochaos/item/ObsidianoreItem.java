/*
 * Plain item that survives fire and lava as a dropped entity and has uncommon rarity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ObsidianoreItem extends Item {

	public ObsidianoreItem() {
		super(new Item.Properties().fireResistant().rarity(Rarity.UNCOMMON));
	}
}
