/*
 * Registers a plain item with default properties: stacks to 64, no extra behaviour.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class PulsatingInfectedHeartItem extends Item {

    public PulsatingInfectedHeartItem() {
        super(new Item.Properties());
    }
}
