/*
 * Rare item that stacks to at most 16 per slot, with no behavior of its own.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AncientGuardianEyeItem extends Item {
    public AncientGuardianEyeItem() {
        super(new Item.Properties().stacksTo(16).rarity(Rarity.RARE));
    }
}
