/*
 * Abstract base for features configured by StructureFeatureConfiguration. It only passes the codec
 * on and leaves place to subclasses.
 */
package net.syvivel.axochaos.world.features;

import com.mojang.serialization.Codec;
import net.syvivel.axochaos.world.features.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * A feature that places a structure template.
 */
public abstract class StructureFeature extends Feature<StructureFeatureConfiguration> {
    public StructureFeature(Codec<StructureFeatureConfiguration> codec) {
        super(codec);
    }
}
