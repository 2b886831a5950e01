/*
 * Plain item with rare rarity and otherwise default properties, stacking to 64.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TreezaleaPetalItem extends Item {

	public TreezaleaPetalItem() {
		super(new Item.Properties().rarity(Rarity.RARE));
	}
}
