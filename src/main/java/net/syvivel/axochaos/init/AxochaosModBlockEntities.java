/*
 * Registers the mod's six block entity types under the axochaos namespace through a deferred
 * register. Each type is tied to one block from AxochaosModBlocks and built with its block
 * entity's constructor. No type exists when the class loads: each supplier runs only after
 * REGISTRY is attached to the mod event bus and registration fires. Because each supplier reads
 * its block at that point, the blocks must already be registered.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.block.entity.AxoforgeCoreBlockEntity;
import net.syvivel.axochaos.block.entity.FreeSeaBannerBlockEntity;
import net.syvivel.axochaos.block.entity.KeepersBannerBlockEntity;
import net.syvivel.axochaos.block.entity.MurophiteGlobeBlockEntity;
import net.syvivel.axochaos.block.entity.TuffGateBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModBlockEntities {
	/**
	 * The namespace gives ids of the form axochaos:<name>, the same namespace the entity register
	 * uses.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "axochaos");
	/**
	 * Builder.of lists the only block this type is valid for, and build(null) supplies no
	 * data-fixer type, so saved data for these block entities is not upgraded by data fixers.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AltarOfAwakeningBlockEntity>> ALTAR_OF_AWAKENING = REGISTRY.register("altar_of_awakening",
			() -> BlockEntityType.Builder.of(AltarOfAwakeningBlockEntity::new, AxochaosModBlocks.ALTAR_OF_AWAKENING.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KeepersBannerBlockEntity>> KEEPERS_BANNER = REGISTRY.register("keepers_banner",
			() -> BlockEntityType.Builder.of(KeepersBannerBlockEntity::new, AxochaosModBlocks.KEEPERS_BANNER.get()).build(null));
	/**
	 * Each further entry follows the same pattern: the registry name, then the constructor
	 * reference and its single block.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MurophiteGlobeBlockEntity>> MUROPHITE_GLOBE = REGISTRY.register("murophite_globe",
			() -> BlockEntityType.Builder.of(MurophiteGlobeBlockEntity::new, AxochaosModBlocks.MUROPHITE_GLOBE.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TuffGateBlockEntity>> TUFF_GATE = REGISTRY.register("tuff_gate",
			() -> BlockEntityType.Builder.of(TuffGateBlockEntity::new, AxochaosModBlocks.TUFF_GATE.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreeSeaBannerBlockEntity>> FREE_SEA_BANNER = REGISTRY.register("free_sea_banner",
			() -> BlockEntityType.Builder.of(FreeSeaBannerBlockEntity::new, AxochaosModBlocks.FREE_SEA_BANNER.get()).build(null));
	/**
	 * A new block entity type goes here in the same form, and its block must be registered in
	 * AxochaosModBlocks for the get call to succeed.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AxoforgeCoreBlockEntity>> AXOFORGE_CORE = REGISTRY.register("axoforge_core",
			() -> BlockEntityType.Builder.of(AxoforgeCoreBlockEntity::new, AxochaosModBlocks.AXOFORGE_CORE.get()).build(null));
}
