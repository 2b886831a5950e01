/*
 * Places one of three randomly chosen rune tree structure templates near the feature origin, but
 * only when the block under the origin is grass. A variant number selects both the template name
 * and a fixed horizontal shift of the placement corner. The template comes from the server's
 * structure manager, and air and structure blocks in it are skipped. Returns true only when a
 * template was found and placed.
 */
package net.syvivel.axochaos.world.features;

import java.util.Optional;

import net.syvivel.axochaos.world.features.configurations.StructureFeatureConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class RuneTreeFeature extends StructureFeature {

    public RuneTreeFeature() {
        super(StructureFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<StructureFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos spawnPos = context.origin();
        RandomSource random = context.random();

        // Проверка, что под нами трава
        if (!world.getBlockState(spawnPos.below()).is(Blocks.GRASS_BLOCK)) {
            // Rejecting here leaves the world untouched and reports to the caller that nothing was
            // generated.
            return false;
        }

        // nextInt(3) yields 0 to 2, so a roll of 0 loads rune_tree_1.
        int variant = random.nextInt(3) + 1; // 1 to 3
        ResourceLocation structureLocation = ResourceLocation.fromNamespaceAndPath("axochaos", "rune_tree_" + variant);

        // Сдвиг для вариантов 1, 2, 3
        BlockPos offset = switch (variant) {
            case 1 -> new BlockPos(-3, 0, -5);
            case 2 -> new BlockPos(-2, 0, -4);
            case 3 -> new BlockPos(-2, 0, -5);
            // Never taken, because the variant is always 1 to 3.
            default -> BlockPos.ZERO;
        };

        // Origin (10, 64, 20) with variant 1 gives a corner at (7, 64, 15).
        BlockPos finalPlacePos = spawnPos.offset(offset);

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOpt = templateManager.get(structureLocation);

        // An unknown template name places nothing and falls through to return false.
        if (templateOpt.isPresent()) {
            StructureTemplate template = templateOpt.get();

            // Entities saved in the template are placed too.
            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setIgnoreEntities(false)
                    .addProcessor(BlockIgnoreProcessor.STRUCTURE_AND_AIR);

            template.placeInWorld(world, finalPlacePos, finalPlacePos, settings, random, 2);
            return true;
        }

        return false;
    }
}
