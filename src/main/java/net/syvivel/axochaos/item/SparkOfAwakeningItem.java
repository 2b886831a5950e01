package net.syvivel.axochaos.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SparkOfAwakeningItem extends Item {

    public SparkOfAwakeningItem() {
        super(new Item.Properties());
    }

    // The variant is the int "variant" in the stack's custom data; a stack without one is variant 1.
    public static int getVariant(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return tag.contains("variant") ? tag.getInt("variant") : 1;
    }
}
