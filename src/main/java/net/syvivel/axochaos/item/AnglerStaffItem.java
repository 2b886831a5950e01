/*
 * A plain item with no behaviour that stacks only to one.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AnglerStaffItem extends Item {

    public AnglerStaffItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
