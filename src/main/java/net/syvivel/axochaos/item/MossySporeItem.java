/*
 * Plain item with default properties, so it stacks to 64 with common rarity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class MossySporeItem extends Item {

	public MossySporeItem() {
		super(new Item.Properties());
	}
}
