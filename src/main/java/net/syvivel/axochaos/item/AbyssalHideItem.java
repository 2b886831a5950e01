/*
 * Crafting-material item with default properties and no behavior of its own.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AbyssalHideItem extends Item {

    public AbyssalHideItem() {
        super(new Properties());
    }
}
