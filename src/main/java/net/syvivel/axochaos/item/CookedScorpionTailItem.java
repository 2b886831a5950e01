/*
 * A plain food item: 6 nutrition, which is three hunger icons, and saturation 6 × 0.6 × 2 = 7.2.
 */
package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedScorpionTailItem extends Item {

    public CookedScorpionTailItem() {
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build()
        ));
    }
}
