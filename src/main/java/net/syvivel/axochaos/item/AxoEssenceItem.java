/*
 * Item with default properties and no behavior beyond its registry identity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AxoEssenceItem extends Item {

    public AxoEssenceItem() {
        super(new Properties());
    }
}
