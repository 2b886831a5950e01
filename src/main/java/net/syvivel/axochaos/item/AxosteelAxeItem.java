/*
 * An axe item with its own tier: 2031 uses, mining speed 9 on blocks an axe mines, enchantability
 * 15, repaired with the ulatin ingot. The constructor passes that tier to AxeItem and to its
 * attribute builder.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;

public class AxosteelAxeItem extends AxeItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() { return 2031; }

        @Override
        public float getSpeed() { return 9.0f; }

        @Override
        public float getAttackDamageBonus() { return 0.0f; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Blocks a diamond tool couldn't harvest drop nothing.
            return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
        }

        @Override
        public int getEnchantmentValue() { return 15; }

        @Override
        public net.minecraft.world.item.crafting.Ingredient getRepairIngredient() {
            // The holder is read only when repair is checked, so the ingot must be registered by
            // then.
            return net.minecraft.world.item.crafting.Ingredient.of(
                new ItemStack(AxochaosModItems.ULATIN_INGOT.get())
            );
        }
    };

    public AxosteelAxeItem() {
        // 9.0 plus the 0 bonus on top of the player's base 1 deals 10 damage; 4 - 3.0 gives 1.0
        // swing a second.
        super(TOOL_TIER, new Item.Properties()
            .attributes(DiggerItem.createAttributes(TOOL_TIER, 9.0f, -3.0f))
        );
    }
}
