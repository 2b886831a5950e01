/*
 * Defines a food item restoring 2 hunger and 2 × 0.3 × 2 = 1.2 saturation, with no effects.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RawScorpionTailItem extends Item {

    public RawScorpionTailItem() {
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.3f)
            .build()
        ));
    }
}
