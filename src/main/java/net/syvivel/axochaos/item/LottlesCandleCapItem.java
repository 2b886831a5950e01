/*
 * Defines a helmet-only armor item on a private material giving 2 armor, enchantability 15, a
 * leather equip sound and no toughness or knockback resistance. The abstract base holds the shared
 * material and durability rule, and the nested Helmet class is the only form that can be built.
 */
package net.syvivel.axochaos.item;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.List;
import java.util.Map;

public abstract class LottlesCandleCapItem extends ArmorItem {

    // No mod material matches the cap, so no item repairs it.
    private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.HELMET, 2
        ),
        15,
        SoundEvents.ARMOR_EQUIP_LEATHER,
        () -> Ingredient.of(),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("axochaos", "lottles_candle_cap"))),
        0.0f,
        0.0f
    ));

    private LottlesCandleCapItem(ArmorItem.Type type) {
        // Durability is the slot's base value times 15; a helmet's base is 11, giving 165.
        super(MATERIAL, type, new Item.Properties().durability(type.getDurability(15)));
    }

    public static class Helmet extends LottlesCandleCapItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }
}
