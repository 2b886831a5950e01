/*
 * Defines boots on a private armor material: 3 armor, 1.0 toughness, enchantability 12, a leather
 * equip sound, repaired with abyssal hide. The private constructor leaves the nested Boots class
 * as the only way to build one.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.List;
import java.util.Map;

public abstract class LurkerBootsItem extends ArmorItem {

    private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.BOOTS, 3
        ),
        12,
        SoundEvents.ARMOR_EQUIP_LEATHER,
        () -> Ingredient.of(new ItemStack(AxochaosModItems.ABYSSAL_HIDE.get())),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("axochaos", "lurker_boots"))),
        1.0f,
        0.0f
    ));

    private LurkerBootsItem(ArmorItem.Type type) {
        // The boots base durability is 13, so 13 × 25 gives 325.
        super(MATERIAL, type, new Item.Properties().durability(type.getDurability(25)));
    }

    public static class Boots extends LurkerBootsItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
