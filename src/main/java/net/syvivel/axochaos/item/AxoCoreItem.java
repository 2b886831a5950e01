/*
 * Fire-resistant item, so it survives fire and lava when dropped as an entity.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AxoCoreItem extends Item {

    public AxoCoreItem() {
        super(new Properties().fireResistant());
    }
}
