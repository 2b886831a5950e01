package net.syvivel.axochaos.item;

import net.minecraft.world.item.Item;

public class AxochaosBookItem extends Item {

    public AxochaosBookItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
