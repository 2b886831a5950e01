/*
 * Item with default properties and no behavior beyond its registry identity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class MossyChitinItem extends Item {
    public MossyChitinItem() {
        super(new Item.Properties());
    }
}
