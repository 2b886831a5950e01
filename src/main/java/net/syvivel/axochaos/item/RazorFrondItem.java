/*
 * Plain item with default properties: stacks to 64, common rarity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class RazorFrondItem extends Item {

	public RazorFrondItem() {
		super(new Item.Properties());
	}
}
