/*
 * Plain item with default properties, stacking to 64 with common rarity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class UlatinIngotItem extends Item {

	public UlatinIngotItem() {
		super(new Item.Properties());
	}
}
