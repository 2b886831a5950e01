/*
 * Defines a food item restoring 8 hunger and 8 × 0.3 × 2 = 4.8 saturation, with no effects.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RadiantBloomTartItem extends Item {

    public RadiantBloomTartItem() {
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.3f)
            .build()
        ));
    }
}
