/*
 * A food item with 4 nutrition and saturation 4 × 0.3 × 2 = 2.4 that also applies ENDER_DESPAIR.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class EnderJellyItem extends Item {

    public EnderJellyItem() {
        // 600 ticks is 30 seconds at level I, and chance 1.0 applies it on every eating.
        super(new Item.Properties().food(new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .effect(() -> new MobEffectInstance(AxochaosModMobEffects.ENDER_DESPAIR, 600, 0), 1.0f)
            .build()
        ));
    }
}
