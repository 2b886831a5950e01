/*
 * Places three of the mod's world-generation features straight into a fresh test level at one
 * fixed origin. Each test checks when a feature succeeds and what it leaves behind. place builds
 * the context from the level, the origin (0, 64, 0), a random seeded with 1 and the given
 * configuration, casting the feature to that configuration's type.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModFeatures;
import net.syvivel.axochaos.world.features.configurations.StructureFeatureConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.Test;

class WorldFeatureTest {
    private final TestGame game = new TestGame();
    private final BlockPos origin = new BlockPos(0, 64, 0);

    @SuppressWarnings("unchecked")
    private <C extends FeatureConfiguration> boolean place(Feature<?> feature, C config) {
        return ((Feature<C>) feature).place(new FeaturePlaceContext<>(game.level, origin, RandomSource.create(1), config));
    }

    @Test
    void theRuneTreeGrowsOnlyOnGrassFromOneOfItsThreeTemplates() {
        Feature<?> tree = AxochaosModFeatures.RUNE_TREE_SAPLING_FEATURE.get();
        // The structure manager records each template id requested, so the test can see whether
        // any template was looked up at all.
        List<ResourceLocation> asked = game.server.getStructureManager().requested;
        // With no grass under the origin, the tree fails before it asks for any template.
        assertFalse(place(tree, StructureFeatureConfiguration.INSTANCE));
        assertTrue(asked.isEmpty());

        game.level.setBlockAndUpdate(origin.below(), Blocks.GRASS_BLOCK.defaultBlockState());
        // With grass below, exactly one template from rune_tree_1 to rune_tree_3 is requested, and
        // the placement still reports false.
        assertFalse(place(tree, StructureFeatureConfiguration.INSTANCE), "no template ships, so nothing is placed");
        assertEquals(1, asked.size());
        assertTrue(asked.get(0).toString().matches("axochaos:rune_tree_[123]"));
    }

    @Test
    void theFumaroleAndFloweringTuffFeaturesPlaceOnlyWhereAllowed() {
        Feature<?> fumarole = AxochaosModFeatures.LUSH_FUMAROLE_GEN.get();
        // Over air the fumarole fails. With tuff below it succeeds and puts a tuffaceous fumarole
        // block at the origin itself.
        assertFalse(place(fumarole, NoneFeatureConfiguration.INSTANCE), "nothing solid below");
        game.level.setBlockAndUpdate(origin.below(), Blocks.TUFF.defaultBlockState());
        assertTrue(place(fumarole, NoneFeatureConfiguration.INSTANCE));
        assertTrue(game.level.getBlockState(origin).getBlock() instanceof net.syvivel.axochaos.block.AbstractTuffaceousFumaroleBlock);

        Feature<?> flowering = AxochaosModFeatures.FLOWERING_TUFF_GEN.get();
        // For flowering tuff, the origin block itself must be tuff. Stone there fails, while tuff
        // is replaced in place by the flowering variant. Setting stone also overwrites the
        // fumarole left by the step above.
        game.level.setBlockAndUpdate(origin, Blocks.STONE.defaultBlockState());
        assertFalse(place(flowering, NoneFeatureConfiguration.INSTANCE));
        game.level.setBlockAndUpdate(origin, Blocks.TUFF.defaultBlockState());
        assertTrue(place(flowering, NoneFeatureConfiguration.INSTANCE));
        assertTrue(game.level.getBlockState(origin).is(AxochaosModBlocks.FLOWERING_TUFF.get()));
    }
}
