/*
 * Item with default properties and no behavior beyond its registry identity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AxolotlAcropolishIconItem extends Item {
    public AxolotlAcropolishIconItem() {
        super(new Item.Properties());
    }
}
