/*
 * Defines a hoe on a private tier with the same values as the other Murophite tools: 1561 uses,
 * speed 8, diamond-level harvesting, enchantability 10 and repair with the murophite gem. Each
 * tool class holds its own copy, so editing this tier changes only the hoe.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;

public class MurophiteHoesItem extends HoeItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() { return 1561; }

        @Override
        public float getSpeed() { return 8.0f; }

        @Override
        public float getAttackDamageBonus() { return 0.0f; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
        }

        @Override
        public int getEnchantmentValue() { return 10; }

        @Override
        public net.minecraft.world.item.crafting.Ingredient getRepairIngredient() {
            // A new ingredient is built on each call, so the gem item is looked up only when a
            // repair is checked.
            return net.minecraft.world.item.crafting.Ingredient.of(
                new ItemStack(AxochaosModItems.MUROPHITE_GEM.get())
            );
        }
    };

    public MurophiteHoesItem() {
        super(TOOL_TIER, new Item.Properties()
            .attributes(DiggerItem.createAttributes(TOOL_TIER, 0.0f, 0.0f))
        );
    }
}
