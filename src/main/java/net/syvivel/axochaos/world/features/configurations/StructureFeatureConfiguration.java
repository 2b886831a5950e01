package net.syvivel.axochaos.world.features.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Configuration of a structure feature. The features choose their templates themselves, so it
 * carries nothing.
 */
public class StructureFeatureConfiguration implements FeatureConfiguration {
    public static final StructureFeatureConfiguration INSTANCE = new StructureFeatureConfiguration();
    public static final Codec<StructureFeatureConfiguration> CODEC = Codec.unit(() -> INSTANCE);
}
