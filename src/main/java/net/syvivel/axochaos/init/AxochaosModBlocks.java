/*
 * Declares every block in the axochaos namespace through one NeoForge deferred register, and on
 * the client forwards the block colour-handler event. Each static field queues a registry name
 * together with a supplier. Nothing is built when the class loads. Blocks are built only when
 * REGISTRY is attached to a mod event bus and the block registration event fires; then each
 * supplier runs and its result is bound to the matching DeferredBlock holder. Other code reads
 * blocks through these holders, which is only valid once registration has finished. The nested
 * client class calls the colour hook of LushSnapperBlock, the only block whose hook is called
 * here.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.block.AltarOfAwakeningBlock;
import net.syvivel.axochaos.block.AncientSculkCocoonBlock;
import net.syvivel.axochaos.block.AnkylotlEggBlock;
import net.syvivel.axochaos.block.AnkylotlScuteBrickSlabBlock;
import net.syvivel.axochaos.block.AnkylotlScuteBrickStairsBlock;
import net.syvivel.axochaos.block.AnkylotlScuteBrickWallBlock;
import net.syvivel.axochaos.block.AnkylotlScuteBricksBlock;
import net.syvivel.axochaos.block.ArchiveUrnBlock;
import net.syvivel.axochaos.block.AxoforgeCoreBlock;
import net.syvivel.axochaos.block.AxolianSkeletonBlock;
import net.syvivel.axochaos.block.AxolotlStatueBlock;
import net.syvivel.axochaos.block.AxosteelblockBlock;
import net.syvivel.axochaos.block.AzaleaFlowerBlock;
import net.syvivel.axochaos.block.ChiseledAnkylotlScutesBlock;
import net.syvivel.axochaos.block.ChiseledAxolotlTuffBlock;
import net.syvivel.axochaos.block.ChiseledMurophiteBlock;
import net.syvivel.axochaos.block.ChiseledpolishedobsidianoreBlock;
import net.syvivel.axochaos.block.ColumnobsidianoreBlock;
import net.syvivel.axochaos.block.CrackedTuffBricksBlock;
import net.syvivel.axochaos.block.FernCoilBlock;
import net.syvivel.axochaos.block.FlourishingTreezaleCrystalBlock;
import net.syvivel.axochaos.block.FreeSeaBannerBlock;
import net.syvivel.axochaos.block.GlimmerShrubBlock;
import net.syvivel.axochaos.block.GoldenFireflyJarBlock;
import net.syvivel.axochaos.block.InfusedRuneLogBlock;
import net.syvivel.axochaos.block.KeepersBannerBlock;
import net.syvivel.axochaos.block.LushSnapperBlock;
import net.syvivel.axochaos.block.MediumTuffaceousFumaroleBlock;
import net.syvivel.axochaos.block.MossBellsBlock;
import net.syvivel.axochaos.block.MossyTuffBricksBlock;
import net.syvivel.axochaos.block.MurophiteBricksBlock;
import net.syvivel.axochaos.block.MurophiteGlobeBlock;
import net.syvivel.axochaos.block.MurophiteOreBlock;
import net.syvivel.axochaos.block.MurophiteSlabsBlock;
import net.syvivel.axochaos.block.MurophiteStairsBlock;
import net.syvivel.axochaos.block.MurophiteWallsBlock;
import net.syvivel.axochaos.block.MushroomFoliantBlock;
import net.syvivel.axochaos.block.ObsidianoreOreBlock;
import net.syvivel.axochaos.block.PackedAnkylotlScutesBlock;
import net.syvivel.axochaos.block.PackedAnkylotlScutesSlabBlock;
import net.syvivel.axochaos.block.PackedAnkylotlScutesStairsBlock;
import net.syvivel.axochaos.block.PackedAnkylotlScutesWallBlock;
import net.syvivel.axochaos.block.PlushAxolotlBlock;
import net.syvivel.axochaos.block.PolishedAncientObsidianSlabsBlock;
import net.syvivel.axochaos.block.PolishedAncientObsidianStairsBlock;
import net.syvivel.axochaos.block.PolishedAncientObsidianWallsBlock;
import net.syvivel.axochaos.block.PolishedMurophiteBlock;
import net.syvivel.axochaos.block.PolishedMurophiteSlabsBlock;
import net.syvivel.axochaos.block.PolishedMurophiteStairsBlock;
import net.syvivel.axochaos.block.PolishedobsidianBlock;
import net.syvivel.axochaos.block.ReinforcedAxosteelPlatingBlock;
import net.syvivel.axochaos.block.ResonatingLampBlock;
import net.syvivel.axochaos.block.RuneButtonBlock;
import net.syvivel.axochaos.block.RuneDoorBlock;
import net.syvivel.axochaos.block.RuneFenceBlock;
import net.syvivel.axochaos.block.RuneFenceGateBlock;
import net.syvivel.axochaos.block.RuneLeavesBlock;
import net.syvivel.axochaos.block.RuneLogBlock;
import net.syvivel.axochaos.block.RunePlanksBlock;
import net.syvivel.axochaos.block.RunePressurePlateBlock;
import net.syvivel.axochaos.block.RuneSlabBlock;
import net.syvivel.axochaos.block.RuneStairsBlock;
import net.syvivel.axochaos.block.RuneTrapdoorBlock;
import net.syvivel.axochaos.block.RuneWoodBlock;
import net.syvivel.axochaos.block.SealedAbyssalPiercerBlock;
import net.syvivel.axochaos.block.SealedMagicDoorBlock;
import net.syvivel.axochaos.block.SharpDracolotlSkullBlock;
import net.syvivel.axochaos.block.SmoothTuffBlock;
import net.syvivel.axochaos.block.StrippedRuneLogBlock;
import net.syvivel.axochaos.block.StrippedRuneWoodBlock;
import net.syvivel.axochaos.block.ThinTuffaceousFumaroleBlock;
import net.syvivel.axochaos.block.TuffCarvingAnkylotlLeftBlock;
import net.syvivel.axochaos.block.TuffCarvingAnkylotlRightBlock;
import net.syvivel.axochaos.block.TuffCarvingAxoSentinelBottomLeftBlock;
import net.syvivel.axochaos.block.TuffCarvingAxoSentinelBottomRightBlock;
import net.syvivel.axochaos.block.TuffCarvingAxoSentinelTopLeftBlock;
import net.syvivel.axochaos.block.TuffCarvingAxoSentinelTopRightBlock;
import net.syvivel.axochaos.block.TuffCarvingAxolotlBlock;
import net.syvivel.axochaos.block.TuffCarvingSporelotlBlock;
import net.syvivel.axochaos.block.TuffGateBlock;
import net.syvivel.axochaos.block.TuffPillarBlock;
import net.syvivel.axochaos.block.TuffaceousFumaroleBlock;
import net.syvivel.axochaos.block.UlatinBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every member is static and no instance is ever used. Loading the class runs the field
 * initializers in declaration order, and that is also the order in which entries are queued on
 * REGISTRY.
 */
public class AxochaosModBlocks {

	/**
	 * Every entry below lives in the "axochaos" namespace, so RUNE_LOG, for example, resolves to
	 * axochaos:rune_log. Registration must happen before the block registration event fires,
	 * because a DeferredRegister refuses new entries after that point. Each name string must be
	 * unique within the namespace and use only lowercase resource-path characters, or registration
	 * fails at startup.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("axochaos");

	/**
	 * The registry string, not the field or class name, is the block's identity. ANCIENT_OBSIDIAN
	 * is built by ObsidianoreOreBlock but is stored under axochaos:ancient_obsidian. Renaming the
	 * string changes the id that saved data, models, loot tables and recipes refer to. Renaming
	 * the field or the class leaves that id untouched.
	 */
	public static final DeferredBlock<Block> ANCIENT_OBSIDIAN = REGISTRY.register("ancient_obsidian", ObsidianoreOreBlock::new);

	/**
	 * As with every entry that passes a constructor reference, no properties are supplied from
	 * this file. Hardness, sound, shape and behaviour come entirely from the referenced block
	 * class, so tuning them means editing that class rather than this line.
	 */
	public static final DeferredBlock<Block> POLISHED_ANCIENT_OBSIDIAN = REGISTRY.register("polished_ancient_obsidian", PolishedobsidianBlock::new);

	/**
	 * The column variant is a separate id from the plain and polished forms. Each form of ancient
	 * obsidian is its own block, with no shared state between the holders.
	 */
	public static final DeferredBlock<Block> COLUMN_ANCIENT_OBSIDIAN = REGISTRY.register("column_ancient_obsidian", ColumnobsidianoreBlock::new);

	public static final DeferredBlock<Block> AXOSTEELBLOCK = REGISTRY.register("axosteelblock", AxosteelblockBlock::new);

	public static final DeferredBlock<Block> AXOLOTL_STATUE = REGISTRY.register("axolotl_statue", AxolotlStatueBlock::new);

	/**
	 * The id spells out chiseled_polished_ancient_obsidian while the class is
	 * ChiseledpolishedobsidianoreBlock. Data files must use the id string exactly as written here.
	 */
	public static final DeferredBlock<Block> CHISELED_POLISHED_ANCIENT_OBSIDIAN = REGISTRY.register("chiseled_polished_ancient_obsidian", ChiseledpolishedobsidianoreBlock::new);

	/**
	 * The rune wood family starts here. Log, wood, stripped forms, planks, leaves and each derived
	 * shape are separate registry entries. Adding a new shape means a new field with its own
	 * unique name string.
	 */
	public static final DeferredBlock<Block> RUNE_LOG = REGISTRY.register("rune_log", RuneLogBlock::new);

	public static final DeferredBlock<Block> RUNE_WOOD = REGISTRY.register("rune_wood", RuneWoodBlock::new);

	public static final DeferredBlock<Block> STRIPPED_RUNE_LOG = REGISTRY.register("stripped_rune_log", StrippedRuneLogBlock::new);

	public static final DeferredBlock<Block> STRIPPED_RUNE_WOOD = REGISTRY.register("stripped_rune_wood", StrippedRuneWoodBlock::new);

	public static final DeferredBlock<Block> RUNE_PLANKS = REGISTRY.register("rune_planks", RunePlanksBlock::new);

	public static final DeferredBlock<Block> RUNE_LEAVES = REGISTRY.register("rune_leaves", RuneLeavesBlock::new);

	/**
	 * Stairs, slab, fence, gate, door, trapdoor, pressure plate and button each get a dedicated
	 * class. Any link between them and RUNE_PLANKS lives in those classes, not in this register.
	 */
	public static final DeferredBlock<Block> RUNE_STAIRS = REGISTRY.register("rune_stairs", RuneStairsBlock::new);

	public static final DeferredBlock<Block> RUNE_SLAB = REGISTRY.register("rune_slab", RuneSlabBlock::new);

	public static final DeferredBlock<Block> RUNE_FENCE = REGISTRY.register("rune_fence", RuneFenceBlock::new);

	public static final DeferredBlock<Block> RUNE_FENCE_GATE = REGISTRY.register("rune_fence_gate", RuneFenceGateBlock::new);

	public static final DeferredBlock<Block> RUNE_DOOR = REGISTRY.register("rune_door", RuneDoorBlock::new);

	public static final DeferredBlock<Block> RUNE_TRAPDOOR = REGISTRY.register("rune_trapdoor", RuneTrapdoorBlock::new);

	public static final DeferredBlock<Block> RUNE_PRESSURE_PLATE = REGISTRY.register("rune_pressure_plate", RunePressurePlateBlock::new);

	public static final DeferredBlock<Block> RUNE_BUTTON = REGISTRY.register("rune_button", RuneButtonBlock::new);

	/**
	 * INFUSED_RUNE_LOG has its own id apart from RUNE_LOG, so the two are distinct blocks to the
	 * game even if they look alike.
	 */
	public static final DeferredBlock<Block> INFUSED_RUNE_LOG = REGISTRY.register("infused_rune_log", InfusedRuneLogBlock::new);

	public static final DeferredBlock<Block> POLISHED_ANCIENT_OBSIDIAN_STAIRS = REGISTRY.register("polished_ancient_obsidian_stairs", PolishedAncientObsidianStairsBlock::new);

	/**
	 * Naming is not uniform across families. This entry ends in _slabs and _walls, while the
	 * ankylotl entries further down use _slab and _wall. Recipes, tags and models must copy each
	 * string exactly.
	 */
	public static final DeferredBlock<Block> POLISHED_ANCIENT_OBSIDIAN_SLABS = REGISTRY.register("polished_ancient_obsidian_slabs", PolishedAncientObsidianSlabsBlock::new);

	public static final DeferredBlock<Block> POLISHED_ANCIENT_OBSIDIAN_WALLS = REGISTRY.register("polished_ancient_obsidian_walls", PolishedAncientObsidianWallsBlock::new);

	public static final DeferredBlock<Block> SEALED_ABYSSAL_PIERCER = REGISTRY.register("sealed_abyssal_piercer", SealedAbyssalPiercerBlock::new);

	public static final DeferredBlock<Block> RESONATING_LAMP = REGISTRY.register("resonating_lamp", ResonatingLampBlock::new);

	/**
	 * MUROPHITE_ORE starts the murophite entries. It sits between unrelated blocks, so declaration
	 * order here does not group ids by family.
	 */
	public static final DeferredBlock<Block> MUROPHITE_ORE = REGISTRY.register("murophite_ore", MurophiteOreBlock::new);

	public static final DeferredBlock<Block> SEALED_MAGIC_DOOR = REGISTRY.register("sealed_magic_door", SealedMagicDoorBlock::new);

	public static final DeferredBlock<Block> ALTAR_OF_AWAKENING = REGISTRY.register("altar_of_awakening", AltarOfAwakeningBlock::new);

	public static final DeferredBlock<Block> REINFORCED_AXOSTEEL_PLATING = REGISTRY.register("reinforced_axosteel_plating", ReinforcedAxosteelPlatingBlock::new);

	public static final DeferredBlock<Block> PLUSH_AXOLOTL = REGISTRY.register("plush_axolotl", PlushAxolotlBlock::new);

	public static final DeferredBlock<Block> POLISHED_MUROPHITE = REGISTRY.register("polished_murophite", PolishedMurophiteBlock::new);

	public static final DeferredBlock<Block> MUROPHITE_BRICKS = REGISTRY.register("murophite_bricks", MurophiteBricksBlock::new);

	/**
	 * MUROPHITE_BRICK_STAIRS is built by MurophiteStairsBlock, and the brick slab and wall entries
	 * likewise use classes without "Brick" in their names. Only the id strings carry the brick
	 * wording.
	 */
	public static final DeferredBlock<Block> MUROPHITE_BRICK_STAIRS = REGISTRY.register("murophite_brick_stairs", MurophiteStairsBlock::new);

	public static final DeferredBlock<Block> MUROPHITE_BRICK_SLABS = REGISTRY.register("murophite_brick_slabs", MurophiteSlabsBlock::new);

	public static final DeferredBlock<Block> MUROPHITE_BRICK_WALLS = REGISTRY.register("murophite_brick_walls", MurophiteWallsBlock::new);

	public static final DeferredBlock<Block> POLISHED_MUROPHITE_STAIRS = REGISTRY.register("polished_murophite_stairs", PolishedMurophiteStairsBlock::new);

	/**
	 * Polished murophite has stairs and slabs but no wall entry in this register. Only the brick
	 * line above gets all three shapes.
	 */
	public static final DeferredBlock<Block> POLISHED_MUROPHITE_SLABS = REGISTRY.register("polished_murophite_slabs", PolishedMurophiteSlabsBlock::new);

	public static final DeferredBlock<Block> CHISELED_MUROPHITE = REGISTRY.register("chiseled_murophite", ChiseledMurophiteBlock::new);

	public static final DeferredBlock<Block> KEEPERS_BANNER = REGISTRY.register("keepers_banner", KeepersBannerBlock::new);

	public static final DeferredBlock<Block> ARCHIVE_URN = REGISTRY.register("archive_urn", ArchiveUrnBlock::new);

	public static final DeferredBlock<Block> MUROPHITE_GLOBE = REGISTRY.register("murophite_globe", MurophiteGlobeBlock::new);

	public static final DeferredBlock<Block> ANCIENT_SCULK_COCOON = REGISTRY.register("ancient_sculk_cocoon", AncientSculkCocoonBlock::new);

	public static final DeferredBlock<Block> MOSS_BELLS = REGISTRY.register("moss_bells", MossBellsBlock::new);

	public static final DeferredBlock<Block> AZALEA_FLOWER = REGISTRY.register("azalea_flower", AzaleaFlowerBlock::new);

	public static final DeferredBlock<Block> FERN_COIL = REGISTRY.register("fern_coil", FernCoilBlock::new);

	public static final DeferredBlock<Block> GLIMMER_SHRUB = REGISTRY.register("glimmer_shrub", GlimmerShrubBlock::new);

	public static final DeferredBlock<Block> CRACKED_TUFF_BRICKS = REGISTRY.register("cracked_tuff_bricks", CrackedTuffBricksBlock::new);

	public static final DeferredBlock<Block> MOSSY_TUFF_BRICKS = REGISTRY.register("mossy_tuff_bricks", MossyTuffBricksBlock::new);

	public static final DeferredBlock<Block> GOLDEN_FIREFLY_JAR = REGISTRY.register("golden_firefly_jar", GoldenFireflyJarBlock::new);

	public static final DeferredBlock<Block> TUFF_PILLAR = REGISTRY.register("tuff_pillar", TuffPillarBlock::new);

	public static final DeferredBlock<Block> CHISELED_AXOLOTL_TUFF = REGISTRY.register("chiseled_axolotl_tuff", ChiseledAxolotlTuffBlock::new);

	public static final DeferredBlock<Block> FLOURISHING_TREEZALE_CRYSTAL = REGISTRY.register("flourishing_treezale_crystal", FlourishingTreezaleCrystalBlock::new);

	public static final DeferredBlock<Block> SHARP_DRACOLOTL_SKULL = REGISTRY.register("sharp_dracolotl_skull", SharpDracolotlSkullBlock::new);

	/**
	 * The packed ankylotl scutes entries are split across the file: the wall is declared further
	 * down, after the scute brick entries. They still share the same naming pattern.
	 */
	public static final DeferredBlock<Block> PACKED_ANKYLOTL_SCUTES = REGISTRY.register("packed_ankylotl_scutes", PackedAnkylotlScutesBlock::new);

	public static final DeferredBlock<Block> PACKED_ANKYLOTL_SCUTES_STAIRS = REGISTRY.register("packed_ankylotl_scutes_stairs", PackedAnkylotlScutesStairsBlock::new);

	public static final DeferredBlock<Block> PACKED_ANKYLOTL_SCUTES_SLAB = REGISTRY.register("packed_ankylotl_scutes_slab", PackedAnkylotlScutesSlabBlock::new);

	public static final DeferredBlock<Block> ANKYLOTL_EGG = REGISTRY.register("ankylotl_egg", AnkylotlEggBlock::new);

	/**
	 * LUSH_SNAPPER is the one entry whose class is reached from the client handler at the bottom
	 * of this file, through its static blockColorLoad method.
	 */
	public static final DeferredBlock<Block> LUSH_SNAPPER = REGISTRY.register("lush_snapper", LushSnapperBlock::new);

	public static final DeferredBlock<Block> CHISELED_ANKYLOTL_SCUTES = REGISTRY.register("chiseled_ankylotl_scutes", ChiseledAnkylotlScutesBlock::new);

	public static final DeferredBlock<Block> ANKYLOTL_SCUTE_BRICKS = REGISTRY.register("ankylotl_scute_bricks", AnkylotlScuteBricksBlock::new);

	public static final DeferredBlock<Block> ANKYLOTL_SCUTE_BRICK_STAIRS = REGISTRY.register("ankylotl_scute_brick_stairs", AnkylotlScuteBrickStairsBlock::new);

	public static final DeferredBlock<Block> ANKYLOTL_SCUTE_BRICK_SLAB = REGISTRY.register("ankylotl_scute_brick_slab", AnkylotlScuteBrickSlabBlock::new);

	public static final DeferredBlock<Block> ANKYLOTL_SCUTE_BRICK_WALL = REGISTRY.register("ankylotl_scute_brick_wall", AnkylotlScuteBrickWallBlock::new);

	public static final DeferredBlock<Block> PACKED_ANKYLOTL_SCUTES_WALL = REGISTRY.register("packed_ankylotl_scutes_wall", PackedAnkylotlScutesWallBlock::new);

	public static final DeferredBlock<Block> ULATIN_BLOCK = REGISTRY.register("ulatin_block", UlatinBlockBlock::new);

	/**
	 * The three fumarole sizes are separate blocks with separate classes, identified only by the
	 * medium and thin prefixes in their id strings.
	 */
	public static final DeferredBlock<Block> TUFFACEOUS_FUMAROLE = REGISTRY.register("tuffaceous_fumarole", TuffaceousFumaroleBlock::new);

	public static final DeferredBlock<Block> MEDIUM_TUFFACEOUS_FUMAROLE = REGISTRY.register("medium_tuffaceous_fumarole", MediumTuffaceousFumaroleBlock::new);

	public static final DeferredBlock<Block> THIN_TUFFACEOUS_FUMAROLE = REGISTRY.register("thin_tuffaceous_fumarole", ThinTuffaceousFumaroleBlock::new);

	public static final DeferredBlock<Block> SMOOTH_TUFF = REGISTRY.register("smooth_tuff", SmoothTuffBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_SPORELOTL = REGISTRY.register("tuff_carving_sporelotl", TuffCarvingSporelotlBlock::new);

	/**
	 * The axo sentinel carving is split into four blocks, one per corner, each with its own id and
	 * class. Placing them as a group is left to those classes or to the player.
	 */
	public static final DeferredBlock<Block> TUFF_CARVING_AXO_SENTINEL_TOP_LEFT = REGISTRY.register("tuff_carving_axo_sentinel_top_left", TuffCarvingAxoSentinelTopLeftBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_AXO_SENTINEL_TOP_RIGHT = REGISTRY.register("tuff_carving_axo_sentinel_top_right", TuffCarvingAxoSentinelTopRightBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_AXO_SENTINEL_BOTTOM_LEFT = REGISTRY.register("tuff_carving_axo_sentinel_bottom_left", TuffCarvingAxoSentinelBottomLeftBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_AXO_SENTINEL_BOTTOM_RIGHT = REGISTRY.register("tuff_carving_axo_sentinel_bottom_right", TuffCarvingAxoSentinelBottomRightBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_ANKYLOTL_LEFT = REGISTRY.register("tuff_carving_ankylotl_left", TuffCarvingAnkylotlLeftBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_ANKYLOTL_RIGHT = REGISTRY.register("tuff_carving_ankylotl_right", TuffCarvingAnkylotlRightBlock::new);

	public static final DeferredBlock<Block> TUFF_CARVING_AXOLOTL = REGISTRY.register("tuff_carving_axolotl", TuffCarvingAxolotlBlock::new);

	public static final DeferredBlock<Block> AXOLIAN_SKELETON = REGISTRY.register("axolian_skeleton", AxolianSkeletonBlock::new);

	public static final DeferredBlock<Block> AXOFORGE_CORE = REGISTRY.register("axoforge_core", AxoforgeCoreBlock::new);

	/**
	 * FLOWERING_TUFF has no custom class. It is a plain Block whose properties are a full copy of
	 * vanilla tuff's, so it takes tuff's hardness, blast resistance, sound and map colour. The
	 * copy is made when the supplier runs during registration, after vanilla blocks already exist.
	 */
	public static final DeferredBlock<Block> FLOWERING_TUFF = REGISTRY.register("flowering_tuff", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TUFF)));

	public static final DeferredBlock<Block> TUFF_GATE = REGISTRY.register("tuff_gate", TuffGateBlock::new);

	public static final DeferredBlock<Block> FREE_SEA_BANNER = REGISTRY.register("free_sea_banner", FreeSeaBannerBlock::new);

	/**
	 * AXOSTEEL_GRATE_BRICKS follows the same plain-Block pattern, copying iron block properties. A
	 * later change to these properties must be made in this lambda, since no class holds them.
	 */
	public static final DeferredBlock<Block> AXOSTEEL_GRATE_BRICKS = REGISTRY.register("axosteel_grate_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)));

	/**
	 * CHISELED_IMMORTALITY_BLOCK copies gold block properties in the same way, so its mining speed
	 * and sound follow the vanilla gold block.
	 */
	public static final DeferredBlock<Block> CHISELED_IMMORTALITY_BLOCK = REGISTRY.register("chiseled_immortality_block", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK)));

	/**
	 * MUSHROOM_FOLIANT is the only entry that passes properties into a custom class. The lambda
	 * hands a full copy of bookshelf properties to MushroomFoliantBlock's constructor, so its base
	 * properties are set here while its behaviour comes from that class.
	 */
	public static final DeferredBlock<Block> MUSHROOM_FOLIANT = REGISTRY.register("mushroom_foliant", () -> new MushroomFoliantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BOOKSHELF)));

	/**
	 * CARVED_ENDER_SLATE is a plain block with copied purpur properties. The id says ender slate
	 * but the stats come from purpur.
	 */
	public static final DeferredBlock<Block> CARVED_ENDER_SLATE = REGISTRY.register("carved_ender_slate", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.PURPUR_BLOCK)));

	/**
	 * REINFORCED_SCULK_SARCOPHAGUS is a plain block with copied deepslate brick properties, with
	 * no behaviour beyond what Block itself gives.
	 */
	public static final DeferredBlock<Block> REINFORCED_SCULK_SARCOPHAGUS = REGISTRY.register("reinforced_sculk_sarcophagus", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS)));

	/**
	 * CHISELED_HEART_BONE is the last entry and copies bone block properties. New entries appended
	 * after it are queued last, following declaration order.
	 */
	public static final DeferredBlock<Block> CHISELED_HEART_BONE = REGISTRY.register("chiseled_heart_bone", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BONE_BLOCK)));

	/**
	 * Restricted to the client distribution, so this subscriber is never loaded on a dedicated
	 * server, where the client colour-handler event classes are absent.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class BlocksClientSideHandler {
		/**
		 * Runs when the client collects block colour handlers, which happens after block
		 * registration, so the block holders above can be resolved inside it.
		 */
		@SubscribeEvent
		public static void blockColorLoad(RegisterColorHandlersEvent.Block event) {
			// The call is a straight delegation to the static hook on LushSnapperBlock. Any other
			// block that needs a colour handler requires its own call here, since this method
			// invokes no other hook.
			LushSnapperBlock.blockColorLoad(event);
		}
	}
}
