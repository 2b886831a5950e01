/*
 * Defines a food item restoring 4 hunger and 4 × 0.3 × 2 = 2.4 saturation, with no effects.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class PrismaJellyItem extends Item {

    public PrismaJellyItem() {
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .build()
        ));
    }
}
