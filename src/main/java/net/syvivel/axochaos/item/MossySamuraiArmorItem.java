/*
 * Defines a four-piece armor set sharing one private material: 3/8/6/3 armor for helmet,
 * chestplate, leggings and boots (20 for the full set), 2.5 toughness, 0.05 knockback resistance
 * per piece (0.2 for the set), enchantability 15 and repair with mossy chitin. The private
 * constructor means only the nested piece classes can be built, each passing its own slot type.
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

public abstract class MossySamuraiArmorItem extends ArmorItem {

    /**
     * Holder.direct wraps the material without a registry entry; the layer id resolves to the
     * mossy_samurai _layer_1 and _layer_2 images under textures/models/armor.
     */
    private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.HELMET, 3,
            ArmorItem.Type.CHESTPLATE, 8,
            ArmorItem.Type.LEGGINGS, 6,
            ArmorItem.Type.BOOTS, 3
        ),
        15,
        SoundEvents.ARMOR_EQUIP_IRON,
        () -> Ingredient.of(new ItemStack(AxochaosModItems.MOSSY_CHITIN.get())),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("axochaos", "mossy_samurai"))),
        2.5f,
        0.05f
    ));

    private MossySamuraiArmorItem(ArmorItem.Type type) {
        // Durability is the slot's base times 35: helmet 11 → 385, chestplate 16 → 560, leggings
        // 15 → 525, boots 13 → 455.
        super(MATERIAL, type, new Item.Properties().durability(type.getDurability(35)));
    }

    public static class Helmet extends MossySamuraiArmorItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }

    public static class Chestplate extends MossySamuraiArmorItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE);
        }
    }

    public static class Leggings extends MossySamuraiArmorItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS);
        }
    }

    public static class Boots extends MossySamuraiArmorItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
