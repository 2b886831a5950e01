/*
 * Declares three world-generation features in a deferred register under the axochaos namespace;
 * each holder yields its Feature only after the register has run.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.world.features.FloweringTuffFeature;
import net.syvivel.axochaos.world.features.LushFumaroleGenFeature;
import net.syvivel.axochaos.world.features.RuneTreeFeature;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModFeatures {
	/**
	 * Entries exist only once this register is attached to the mod event bus, and each id becomes
	 * a key such as axochaos:lush_fumarole_gen.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE,
			"axochaos");
	public static final DeferredHolder<Feature<?>, Feature<?>> RUNE_TREE_SAPLING_FEATURE = REGISTRY
			.register("rune_tree_sapling_feature", RuneTreeFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> LUSH_FUMAROLE_GEN = REGISTRY
			.register("lush_fumarole_gen", LushFumaroleGenFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> FLOWERING_TUFF_GEN = REGISTRY
			.register("flowering_tuff_gen", () -> new FloweringTuffFeature(NoneFeatureConfiguration.CODEC));
}
