/*
 * A plain item with no behaviour that stacks only to one.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class FumaroleRingItem extends Item {

    public FumaroleRingItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
