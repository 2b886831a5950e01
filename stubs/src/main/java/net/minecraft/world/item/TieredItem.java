// Stand-in for Minecraft's TieredItem: an item made of a tier, with the tier's durability.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
    }

    /** SwordItem's and DiggerItem's: the tier's bonus added to the damage. */
    public static ItemAttributeModifiers createAttributes(Tier tier, float damage, float speed) {
        return new ItemAttributeModifiers(damage + tier.getAttackDamageBonus(), speed);
    }
}
