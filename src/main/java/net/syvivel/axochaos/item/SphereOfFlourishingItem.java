/*
 * Plain item marked with epic rarity, which changes its name color; otherwise default properties.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SphereOfFlourishingItem extends Item {

	public SphereOfFlourishingItem() {
		super(new Item.Properties().rarity(Rarity.EPIC));
	}
}
