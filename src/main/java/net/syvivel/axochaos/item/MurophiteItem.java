/*
 * Defines a four-piece armor set on one private material: 3/8/6/3 armor for helmet, chestplate,
 * leggings and boots (20 for the full set), 2.0 toughness, no knockback resistance, enchantability
 * 10 and repair with the murophite gem. The private constructor leaves the nested piece classes as
 * the only way to build them, each passing its slot type.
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

public abstract class MurophiteItem extends ArmorItem {

    private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.HELMET, 3,
            ArmorItem.Type.CHESTPLATE, 8,
            ArmorItem.Type.LEGGINGS, 6,
            ArmorItem.Type.BOOTS, 3
        ),
        10,
        SoundEvents.ARMOR_EQUIP_IRON,
        () -> Ingredient.of(new ItemStack(AxochaosModItems.MUROPHITE_GEM.get())),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("axochaos", "murophite"))),
        2.0f,
        0.0f
    ));

    private MurophiteItem(ArmorItem.Type type) {
        // Durability is the slot's base times 33: helmet 11 → 363, chestplate 16 → 528, leggings
        // 15 → 495, boots 13 → 429.
        super(MATERIAL, type, new Item.Properties().durability(type.getDurability(33)));
    }

    public static class Helmet extends MurophiteItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }

    public static class Chestplate extends MurophiteItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE);
        }
    }

    public static class Leggings extends MurophiteItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS);
        }
    }

    public static class Boots extends MurophiteItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
