// Stand-in for Minecraft's BiomeColors: there are no biomes, so grass has its default colour.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GrassColor;

public class BiomeColors {
    public static int getAverageGrassColor(BlockGetter level, BlockPos pos) {
        return GrassColor.getDefaultColor();
    }
}
