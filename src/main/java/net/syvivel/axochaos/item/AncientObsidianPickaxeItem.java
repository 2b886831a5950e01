/*
 * Builds a fire-resistant pickaxe from a private tier that sets durability, mining speed,
 * enchantability and repair material. The constructor passes the same tier to both the pickaxe and
 * its attribute modifiers.
 */
package net.syvivel.axochaos.item;

import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;

public class AncientObsidianPickaxeItem extends PickaxeItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() { return 1850; }

        @Override
        public float getSpeed() { return 8.5f; }

        @Override
        public float getAttackDamageBonus() { return 0.0f; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Blocks in this tag drop nothing when mined with this tool, so harvesting follows the
            // wooden-tool tag regardless of speed.
            return BlockTags.INCORRECT_FOR_WOODEN_TOOL;
        }

        @Override
        public int getEnchantmentValue() { return 12; }

        @Override
        public net.minecraft.world.item.crafting.Ingredient getRepairIngredient() {
            // The ingot holder's get() runs only when a repair is checked, after registration, not
            // at class load.
            return net.minecraft.world.item.crafting.Ingredient.of(
                new ItemStack(AxochaosModItems.ANCIENT_OBSIDIAN_INGOT.get())
            );
        }
    };

    public AncientObsidianPickaxeItem() {
        // Damage is 1 (player base) + 4.0 + 0 bonus = 5. Speed is 4.0 - 2.8 = 1.2 attacks per
        // second.
        super(TOOL_TIER, new Item.Properties()
            .attributes(DiggerItem.createAttributes(TOOL_TIER, 4.0f, -2.8f))
            .fireResistant()
        );
    }
}
