/*
 * A plain item limited to one per stack, with no behaviour of its own.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class RingOfGoldenRegrowItem extends Item {

    public RingOfGoldenRegrowItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
