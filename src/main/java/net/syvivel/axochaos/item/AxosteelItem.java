/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AxosteelItem extends Item {

    public AxosteelItem() {
        super(new Item.Properties());
    }
}
