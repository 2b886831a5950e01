/*
 * Plain item with default properties: stacks to 64, common rarity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class MurophiteGemItem extends Item {

	public MurophiteGemItem() {
		super(new Item.Properties());
	}
}
