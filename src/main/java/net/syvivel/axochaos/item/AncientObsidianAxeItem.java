/*
 * Builds a fire-resistant axe from a private tier that sets durability, mining speed,
 * enchantability and repair material. The constructor passes that same tier to both the axe and
 * its attribute modifiers, so the two stay consistent.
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

public class AncientObsidianAxeItem extends AxeItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() { return 1850; }

        @Override
        public float getSpeed() { return 9.0f; }

        @Override
        public float getAttackDamageBonus() { return 0.0f; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Blocks in this tag drop nothing when mined with this tool, so harvesting follows the
            // wooden-tool tag whatever the speed and durability.
            return BlockTags.INCORRECT_FOR_WOODEN_TOOL;
        }

        @Override
        public int getEnchantmentValue() { return 12; }

        @Override
        public net.minecraft.world.item.crafting.Ingredient getRepairIngredient() {
            // The ingot holder is resolved only when repair is checked, not when the class loads,
            // so it must already be registered by then.
            return net.minecraft.world.item.crafting.Ingredient.of(
                new ItemStack(AxochaosModItems.ANCIENT_OBSIDIAN_INGOT.get())
            );
        }
    };

    public AncientObsidianAxeItem() {
        // Damage is 1 (player base) + 8.0 + the tier bonus of 0 = 9. Speed is 4.0 (player base) -
        // 3.1 = 0.9 attacks per second.
        super(TOOL_TIER, new Item.Properties()
            .attributes(DiggerItem.createAttributes(TOOL_TIER, 8.0f, -3.1f))
            .fireResistant()
        );
    }
}
