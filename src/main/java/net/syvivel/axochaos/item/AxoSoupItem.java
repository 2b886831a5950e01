package net.syvivel.axochaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class AxoSoupItem extends Item {

    public AxoSoupItem() {
        // Like vanilla stews: one per slot, and the bowl is given back once eaten.
        super(new Item.Properties().stacksTo(1).food(new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .usingConvertsTo(Items.BOWL)
            .build()
        ));
    }
}
