/*
 * Defines a food item restoring 5 hunger and 5 × 0.6 × 2 = 6.0 saturation, with no effects.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SweetBerryRollItem extends Item {

    public SweetBerryRollItem() {
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.6f)
            .build()
        ));
    }
}
