/*
 * Defines a light four-piece armor set on one private material: 2/5/4/1 armor for helmet,
 * chestplate, leggings and boots (12 in all), no toughness or knockback resistance, enchantability
 * 12, a leather equip sound and repair with the vitality shard. The private constructor leaves the
 * nested piece classes as the only way to build them, each passing its own slot type.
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

public abstract class VitalityVestmentsItem extends ArmorItem {

    /**
     * Holder.direct wraps the material without a registry entry; the layer id resolves to the
     * vitality_vestments _layer_1 and _layer_2 images under textures/models/armor.
     */
    private static final Holder<ArmorMaterial> MATERIAL = Holder.direct(new ArmorMaterial(
        Map.of(
            ArmorItem.Type.HELMET, 2,
            ArmorItem.Type.CHESTPLATE, 5,
            ArmorItem.Type.LEGGINGS, 4,
            ArmorItem.Type.BOOTS, 1
        ),
        12,
        SoundEvents.ARMOR_EQUIP_LEATHER,
        () -> Ingredient.of(new ItemStack(AxochaosModItems.VITALITY_SHARD.get())),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("axochaos", "vitality_vestments"))),
        0.0f,
        0.0f
    ));

    private VitalityVestmentsItem(ArmorItem.Type type) {
        // Durability is the slot's base times 15: helmet 11 → 165, chestplate 16 → 240, leggings
        // 15 → 225, boots 13 → 195.
        super(MATERIAL, type, new Item.Properties().durability(type.getDurability(15)));
    }

    public static class Helmet extends VitalityVestmentsItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET);
        }
    }

    public static class Chestplate extends VitalityVestmentsItem {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE);
        }
    }

    public static class Leggings extends VitalityVestmentsItem {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS);
        }
    }

    public static class Boots extends VitalityVestmentsItem {
        public Boots() {
            super(ArmorItem.Type.BOOTS);
        }
    }
}
