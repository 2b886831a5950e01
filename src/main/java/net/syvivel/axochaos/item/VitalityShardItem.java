/*
 * Plain item with uncommon rarity and otherwise default properties.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VitalityShardItem extends Item {

	public VitalityShardItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
