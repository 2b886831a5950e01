/*
 * World-generation feature that turns a single tuff block at the placement origin into the mod's
 * flowering tuff, ignoring its configuration.
 */
package net.syvivel.axochaos.world.features;

import com.mojang.serialization.Codec;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Turns the tuff at the origin into flowering tuff; anything else is left alone.
 */
public class FloweringTuffFeature extends Feature<NoneFeatureConfiguration> {
    public FloweringTuffFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        // Returning false when the origin is not tuff tells the generator nothing was placed. No
        // neighbouring block is examined.
        if (!world.getBlockState(pos).is(Blocks.TUFF)) {
            return false;
        }
        // Flag 2 sends the change to clients without neighbour updates. The result of setBlock
        // becomes the placement result.
        return world.setBlock(pos, AxochaosModBlocks.FLOWERING_TUFF.get().defaultBlockState(), 2);
    }
}
