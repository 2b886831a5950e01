/*
 * A heavy sword item with its own tier: 1800 uses, enchantability 14 and no repair material. The
 * constructor passes that same tier to SwordItem and to its attribute builder.
 */
package net.syvivel.axochaos.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.Block;

public class DepthsHarvesterItem extends SwordItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() { return 1800; }

        @Override
        public float getSpeed() { return 8.0f; }

        @Override
        public float getAttackDamageBonus() { return 0.0f; }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Drops follow diamond-tool rules.
            return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
        }

        @Override
        public int getEnchantmentValue() { return 14; }

        @Override
        public net.minecraft.world.item.crafting.Ingredient getRepairIngredient() {
            // No mod material matches this weapon, so no item repairs it.
            return net.minecraft.world.item.crafting.Ingredient.of();
        }
    };

    public DepthsHarvesterItem() {
        // 8 plus the tier's 0 bonus on top of the player's base 1 deals 9 damage; -3.0 from the
        // base speed of 4 gives 1.0 swing a second.
        super(TOOL_TIER, new Item.Properties()
            .attributes(SwordItem.createAttributes(TOOL_TIER, 8, -3.0f))
        );
    }
}
