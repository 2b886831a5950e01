/*
 * Plain item limited to one per stack and given rare rarity, which colors its name.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemOfTheAxolotlItem extends Item {

	public TotemOfTheAxolotlItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
