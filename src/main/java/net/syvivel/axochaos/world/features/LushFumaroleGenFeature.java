/*
 * World-generation feature that places one of three fumarole blocks at the origin. It places only
 * when the origin is empty and the block below is solid. It then picks the variant with the
 * generation context's random source, so the choice follows the world's generation randomness.
 */
package net.syvivel.axochaos.world.features;

import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places one tuffaceous fumarole, of a random size, in an empty cell standing on solid ground.
 */
public class LushFumaroleGenFeature extends Feature<NoneFeatureConfiguration> {
    public LushFumaroleGenFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        if (!world.isEmptyBlock(pos) || !world.getBlockState(pos.below()).isSolid()) {
            return false;
        }
        // The array is rebuilt on each call from the block registry holders. Each of the three
        // entries has a one-in-three chance.
        Block[] fumaroles = { AxochaosModBlocks.TUFFACEOUS_FUMAROLE.get(), AxochaosModBlocks.MEDIUM_TUFFACEOUS_FUMAROLE.get(),
                AxochaosModBlocks.THIN_TUFFACEOUS_FUMAROLE.get() };
        // nextInt(3) yields 0, 1 or 2; for example, 1 selects the medium fumarole.
        return world.setBlock(pos, fumaroles[context.random().nextInt(fumaroles.length)].defaultBlockState(), 2);
    }
}
