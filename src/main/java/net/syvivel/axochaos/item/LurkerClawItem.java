/*
 * Uncommon-rarity item with otherwise default properties and no behavior of its own.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LurkerClawItem extends Item {
    public LurkerClawItem() {
        super(new Item.Properties().rarity(Rarity.UNCOMMON));
    }
}
