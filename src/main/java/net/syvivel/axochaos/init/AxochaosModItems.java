/*
 * Declares the mod's items and queues each one in a single NeoForge deferred item register under
 * the axochaos namespace. Each public constant is a DeferredItem handle that other code can keep
 * from class load onward, while the Item itself is built only when the register calls its supplier
 * during registration. Entries take four forms: mod item classes built through no-argument
 * constructor references, plain Items with default properties, spawn eggs bound to entity holders,
 * and block items made by the private block and doubleBlock helpers, which take their ids from the
 * block holders. Static initialization runs the register calls in declaration order, so every
 * entry is queued by the time the class has finished initializing.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.item.AbyssalAmuletItem;
import net.syvivel.axochaos.item.AbyssalFangItem;
import net.syvivel.axochaos.item.AbyssalHideItem;
import net.syvivel.axochaos.item.AbyssalKeyItem;
import net.syvivel.axochaos.item.AbyssalPiercerItem;
import net.syvivel.axochaos.item.AbyssalScytheItem;
import net.syvivel.axochaos.item.AncientGuardianEyeItem;
import net.syvivel.axochaos.item.AncientObsidianAxeItem;
import net.syvivel.axochaos.item.AncientObsidianDaggerItem;
import net.syvivel.axochaos.item.AncientObsidianPickaxeItem;
import net.syvivel.axochaos.item.AncientObsidianShovelItem;
import net.syvivel.axochaos.item.AncientobsidianHoeItem;
import net.syvivel.axochaos.item.AnglerStaffIconItem;
import net.syvivel.axochaos.item.AnglerStaffItem;
import net.syvivel.axochaos.item.AnkylotlScuteItem;
import net.syvivel.axochaos.item.AnkylotlTailClubItem;
import net.syvivel.axochaos.item.AxoCoreItem;
import net.syvivel.axochaos.item.AxoEssenceItem;
import net.syvivel.axochaos.item.AxoJellyItem;
import net.syvivel.axochaos.item.AxoMusicDiscItem;
import net.syvivel.axochaos.item.AxoSoupItem;
import net.syvivel.axochaos.item.AxochaosBookItem;
import net.syvivel.axochaos.item.AxolotlAcropolishIconItem;
import net.syvivel.axochaos.item.AxolotlCharmItem;
import net.syvivel.axochaos.item.AxolotlsBaneItem;
import net.syvivel.axochaos.item.AxosteelAxeItem;
import net.syvivel.axochaos.item.AxosteelItem;
import net.syvivel.axochaos.item.AxosteelShovelItem;
import net.syvivel.axochaos.item.AxosteelswordItem;
import net.syvivel.axochaos.item.AzaleasWrathItem;
import net.syvivel.axochaos.item.BoneJellyItem;
import net.syvivel.axochaos.item.BucketOfAxosteelAxolotlItem;
import net.syvivel.axochaos.item.BucketOfBoneAxolotlItem;
import net.syvivel.axochaos.item.BucketOfEnderAxolotlItem;
import net.syvivel.axochaos.item.BucketOfMushroomAxolotlItem;
import net.syvivel.axochaos.item.BucketOfSculkAxolotlItem;
import net.syvivel.axochaos.item.BucketOfTotemAxolotlItem;
import net.syvivel.axochaos.item.CookedScorpionTailItem;
import net.syvivel.axochaos.item.CopperCoinItem;
import net.syvivel.axochaos.item.CrystallizedHeartItem;
import net.syvivel.axochaos.item.DepthsHarvesterItem;
import net.syvivel.axochaos.item.DormantGolemCoreItem;
import net.syvivel.axochaos.item.EnderJellyItem;
import net.syvivel.axochaos.item.EndlessSporelotlPouchItem;
import net.syvivel.axochaos.item.ExhaustedFumaroleRingItem;
import net.syvivel.axochaos.item.FumaroleRingItem;
import net.syvivel.axochaos.item.GoldCoinItem;
import net.syvivel.axochaos.item.GuardiansBaneItem;
import net.syvivel.axochaos.item.HeartOfAntiquityItem;
import net.syvivel.axochaos.item.HeartOfTheLushCavesItem;
import net.syvivel.axochaos.item.IconSporeAchievementItem;
import net.syvivel.axochaos.item.IronCoinItem;
import net.syvivel.axochaos.item.LeafyClawsItem;
import net.syvivel.axochaos.item.LottlesCandleCapItem;
import net.syvivel.axochaos.item.LurkerBootsItem;
import net.syvivel.axochaos.item.LurkerClawItem;
import net.syvivel.axochaos.item.LushBouquetIconItem;
import net.syvivel.axochaos.item.MinersStewItem;
import net.syvivel.axochaos.item.MossyChitinItem;
import net.syvivel.axochaos.item.MossySamuraiArmorItem;
import net.syvivel.axochaos.item.MossySamuraiSmithingTemplateItem;
import net.syvivel.axochaos.item.MossySporeItem;
import net.syvivel.axochaos.item.MurophiteAxeItem;
import net.syvivel.axochaos.item.MurophiteGemItem;
import net.syvivel.axochaos.item.MurophiteHoesItem;
import net.syvivel.axochaos.item.MurophiteItem;
import net.syvivel.axochaos.item.MurophitePickaxeItem;
import net.syvivel.axochaos.item.MurophiteShovelItem;
import net.syvivel.axochaos.item.MurophiteSmithingTemplateItem;
import net.syvivel.axochaos.item.MurophiteSwordItem;
import net.syvivel.axochaos.item.MushroomJellyItem;
import net.syvivel.axochaos.item.NecroticSilkItem;
import net.syvivel.axochaos.item.NightmareClawsItem;
import net.syvivel.axochaos.item.ObsidianCoinItem;
import net.syvivel.axochaos.item.ObsidianScrapItem;
import net.syvivel.axochaos.item.ObsidianingotItem;
import net.syvivel.axochaos.item.ObsidianoreItem;
import net.syvivel.axochaos.item.PrismaJellyItem;
import net.syvivel.axochaos.item.PulsatingInfectedHeartItem;
import net.syvivel.axochaos.item.RadiantBloomTartItem;
import net.syvivel.axochaos.item.RawMurophiteItem;
import net.syvivel.axochaos.item.RawScorpionTailItem;
import net.syvivel.axochaos.item.RazorFrondItem;
import net.syvivel.axochaos.item.RingOfGlacialChaosItem;
import net.syvivel.axochaos.item.RingOfGoldenRegrowItem;
import net.syvivel.axochaos.item.RingOfRabbitEnvyItem;
import net.syvivel.axochaos.item.RuneOfTidesBladeItem;
import net.syvivel.axochaos.item.ScalkJellyItem;
import net.syvivel.axochaos.item.ShadowSlicerItem;
import net.syvivel.axochaos.item.ShardOfTheCreatorItem;
import net.syvivel.axochaos.item.SparkOfAwakeningItem;
import net.syvivel.axochaos.item.SphereOfFlourishingItem;
import net.syvivel.axochaos.item.SporeshotItem;
import net.syvivel.axochaos.item.SundewBloomBeltItem;
import net.syvivel.axochaos.item.SweetBerryRollItem;
import net.syvivel.axochaos.item.TestToolItem;
import net.syvivel.axochaos.item.TotemJellyItem;
import net.syvivel.axochaos.item.TotemOfTheAxolotlItem;
import net.syvivel.axochaos.item.TreezaleaPetalItem;
import net.syvivel.axochaos.item.UlatinArmorItem;
import net.syvivel.axochaos.item.UlatinIngotItem;
import net.syvivel.axochaos.item.UlatinScrapItem;
import net.syvivel.axochaos.item.UlatinTemplateItem;
import net.syvivel.axochaos.item.VerdantFangItem;
import net.syvivel.axochaos.item.VerdantTreatItem;
import net.syvivel.axochaos.item.VitalityShardItem;
import net.syvivel.axochaos.item.VitalityVestmentsItem;
import net.syvivel.axochaos.item.ZenitholotlItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members, so the class is never instantiated. Touching any constant triggers
 * class initialization, which queues every entry below in one pass and also initializes the block
 * and entity holder classes that the initializers reference.
 */
public class AxochaosModItems {
    /**
     * Every id below uses the namespace given here, so each register call supplies only a path,
     * which must be a valid lowercase resource-location path. A second register call with a name
     * this register already holds is rejected. Once the register has fired, it takes no more
     * entries, so new items must be added as static fields here, not registered later from
     * elsewhere.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("axochaos");
    
    /**
     * The string decides the item id. The class referenced only supplies behaviour, so this entry
     * is ulatin_pickaxe while TestToolItem provides its code. Because the constructor reference is
     * used as a Supplier, the constructor runs only when the register invokes it, not when this
     * field is set.
     */
    public static final DeferredItem<Item> ULATIN_PICKAXE = REGISTRY.register("ulatin_pickaxe", 
        TestToolItem::new);
    /**
     * Uses the two-argument block overload so that the BlockItem is built with fire-resistant
     * properties, which keeps the dropped item entity from burning up in fire or lava. The
     * Properties object is created now, during class initialization, but it is only handed to
     * BlockItem later, inside the supplier.
     */
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN = block(AxochaosModBlocks.ANCIENT_OBSIDIAN,
        new Item.Properties().fireResistant());
    /**
     * Classes registered by constructor reference must have a public no-argument constructor.
     * Vanilla Item needs an Item.Properties, so each of these classes builds its own properties
     * internally. That means stack size, durability, food and rarity for them are set in their
     * classes, not here.
     */
    public static final DeferredItem<Item> RAW_ANCIENT_OBSIDIAN = REGISTRY.register("raw_ancient_obsidian", 
        ObsidianoreItem::new);
    /**
     * The field name, the id string and the class name are three separate things. Other code
     * reaches this item through the field, while data files, models and saved worlds refer to it
     * by the id, so renaming the field is harmless but changing the string changes the id.
     */
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_INGOT = REGISTRY.register("ancient_obsidian_ingot", 
        ObsidianingotItem::new);
    /**
     * Registered as its own item with no link to AXOSTEELBLOCK below. Any crafting relationship
     * between the two lives outside this class.
     */
    public static final DeferredItem<Item> AXOSTEEL = REGISTRY.register("axosteel", 
        AxosteelItem::new);
    /**
     * Each armour slot is a nested class with its own constructor, and each slot gets its own id.
     * The ulatin set registers all four slots, in the order helmet, chestplate, leggings, boots,
     * which the vitality, murophite and mossy samurai sets below repeat.
     */
    public static final DeferredItem<Item> ULATIN_HELMET = REGISTRY.register("ulatin_helmet", UlatinArmorItem.Helmet::new);
    public static final DeferredItem<Item> ULATIN_CHESTPLATE = REGISTRY.register("ulatin_chestplate", UlatinArmorItem.Chestplate::new);
    public static final DeferredItem<Item> ULATIN_LEGGINGS = REGISTRY.register("ulatin_leggings", UlatinArmorItem.Leggings::new);
    public static final DeferredItem<Item> ULATIN_BOOTS = REGISTRY.register("ulatin_boots", UlatinArmorItem.Boots::new);
    /**
     * The single-argument block overload gives each of these a new default Item.Properties. Unlike
     * ANCIENT_OBSIDIAN above, they get no fire resistance and keep the default common rarity.
     */
    public static final DeferredItem<Item> POLISHED_ANCIENT_OBSIDIAN = block(AxochaosModBlocks.POLISHED_ANCIENT_OBSIDIAN);
    public static final DeferredItem<Item> COLUMN_ANCIENT_OBSIDIAN = block(AxochaosModBlocks.COLUMN_ANCIENT_OBSIDIAN);
    public static final DeferredItem<Item> AXOSTEELBLOCK = block(AxochaosModBlocks.AXOSTEELBLOCK);
    /**
     * The id is ancient_obsidian_sword but the behaviour comes from AxosteelswordItem. Searching
     * by class name will not lead to this id, so code should reach the item through this field.
     */
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_SWORD = REGISTRY.register("ancient_obsidian_sword", 
        AxosteelswordItem::new);
    public static final DeferredItem<Item> AXO_CORE = REGISTRY.register("axo_core", AxoCoreItem::new);
    /**
     * The BlockItem places whatever state the block reports for placement, so statue orientation
     * or shape logic, if any, sits in the block class. This line only wraps it.
     */
    public static final DeferredItem<Item> AXOLOTL_STATUE = block(AxochaosModBlocks.AXOLOTL_STATUE);
    public static final DeferredItem<Item> CHISELED_POLISHED_ANCIENT_OBSIDIAN = block(AxochaosModBlocks.CHISELED_POLISHED_ANCIENT_OBSIDIAN);
    /**
     * The entity holder itself is passed rather than its value, so the EntityType need not exist
     * yet when the egg item is built. Both colour arguments are -1, so both egg layers get the
     * same tint value. The same pattern repeats for every spawn egg in this class.
     */
    public static final DeferredItem<Item> AXOSTEEL_AXOLOTL_SPAWN_EGG = REGISTRY.register("axosteel_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.AXOSTEEL_AXOLOTL, -1, -1, new Item.Properties()));
    /**
     * The rune wood family is built through block, so each item id is copied from the matching
     * block's registry path. Renaming a block's id in the block register therefore renames its
     * item as well, with no edit needed here.
     */
    public static final DeferredItem<Item> RUNE_LOG = block(AxochaosModBlocks.RUNE_LOG);
    public static final DeferredItem<Item> RUNE_WOOD = block(AxochaosModBlocks.RUNE_WOOD);
    public static final DeferredItem<Item> STRIPPED_RUNE_LOG = block(AxochaosModBlocks.STRIPPED_RUNE_LOG);
    public static final DeferredItem<Item> STRIPPED_RUNE_WOOD = block(AxochaosModBlocks.STRIPPED_RUNE_WOOD);
    public static final DeferredItem<Item> RUNE_PLANKS = block(AxochaosModBlocks.RUNE_PLANKS);
	public static final DeferredItem<Item> RUNE_LEAVES = block(AxochaosModBlocks.RUNE_LEAVES);
    public static final DeferredItem<Item> RUNE_STAIRS = block(AxochaosModBlocks.RUNE_STAIRS);
	public static final DeferredItem<Item> RUNE_SLAB = block(AxochaosModBlocks.RUNE_SLAB);
	public static final DeferredItem<Item> RUNE_FENCE = block(AxochaosModBlocks.RUNE_FENCE);
	public static final DeferredItem<Item> RUNE_FENCE_GATE = block(AxochaosModBlocks.RUNE_FENCE_GATE);
	/**
	 * RUNE_DOOR is the only entry built through doubleBlock, which wraps the block in a
	 * DoubleHighBlockItem, the vanilla item type for blocks that span two stacked cells. All other
	 * block items in this class use plain BlockItem.
	 */
	public static final DeferredItem<Item> RUNE_DOOR = doubleBlock(AxochaosModBlocks.RUNE_DOOR);
	public static final DeferredItem<Item> RUNE_TRAPDOOR = block(AxochaosModBlocks.RUNE_TRAPDOOR);
	public static final DeferredItem<Item> RUNE_PRESSURE_PLATE = block(AxochaosModBlocks.RUNE_PRESSURE_PLATE);
	public static final DeferredItem<Item> RUNE_BUTTON = block(AxochaosModBlocks.RUNE_BUTTON);
    public static final DeferredItem<Item> INFUSED_RUNE_LOG = block(AxochaosModBlocks.INFUSED_RUNE_LOG);
    /**
     * No properties are set on these lines, so any food values or effects tied to these items must
     * come from their own classes.
     */
    public static final DeferredItem<Item> AXO_SOUP = REGISTRY.register("axo_soup", AxoSoupItem::new);
    public static final DeferredItem<Item> AXO_ESSENCE = REGISTRY.register("axo_essence", AxoEssenceItem::new);
    /**
     * Follows the same spawn-egg shape as above. The entity holder must be a supplier of an
     * EntityType for a Mob subclass for DeferredSpawnEggItem to accept it.
     */
    public static final DeferredItem<Item> CRYSTAL_GUARDIAN_SPAWN_EGG = REGISTRY.register("crystal_guardian_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.CRYSTAL_GUARDIAN, -1, -1, new Item.Properties()));
    /**
     * A constructor-reference item like the others. Its recipe uses and drop sources are defined
     * elsewhere.
     */
    public static final DeferredItem<Item> OBSIDIAN_SCRAP = REGISTRY.register("obsidian_scrap", 
        ObsidianScrapItem::new);
    /**
     * Stairs, slabs and walls are only item wrappers here. Their shapes and connection logic come
     * entirely from the block classes, because BlockItem defers placement to the block.
     */
    public static final DeferredItem<Item> POLISHED_ANCIENT_OBSIDIAN_STAIRS = block(AxochaosModBlocks.POLISHED_ANCIENT_OBSIDIAN_STAIRS);
    /**
     * As with the sword above, the ulatin_axe and ulatin_shovel ids are backed by classes named
     * for axosteel. The id, not the class name, is what players and data files see.
     */
    public static final DeferredItem<Item> ULATIN_AXE = REGISTRY.register("ulatin_axe", 
        AxosteelAxeItem::new);
    public static final DeferredItem<Item> ULATIN_SHOVEL = REGISTRY.register("ulatin_shovel", 
        AxosteelShovelItem::new);
    public static final DeferredItem<Item> POLISHED_ANCIENT_OBSIDIAN_SLABS = block(AxochaosModBlocks.POLISHED_ANCIENT_OBSIDIAN_SLABS);
    public static final DeferredItem<Item> POLISHED_ANCIENT_OBSIDIAN_WALLS = block(AxochaosModBlocks.POLISHED_ANCIENT_OBSIDIAN_WALLS);
    public static final DeferredItem<Item> AXOLOTL_CHARM = REGISTRY.register("axolotl_charm", AxolotlCharmItem::new);
    public static final DeferredItem<Item> ANCIENT_GUARDIAN_EYE = REGISTRY.register("ancient_guardian_eye", 
        AncientGuardianEyeItem::new);
    public static final DeferredItem<Item> GUARDIANS_BANE = REGISTRY.register("guardians_bane", 
        GuardiansBaneItem::new);
    public static final DeferredItem<Item> ABYSSAL_PIERCER = REGISTRY.register("abyssal_piercer", 
        AbyssalPiercerItem::new);
    /**
     * A block item that shares a name stem with the abyssal_piercer item above. Nothing in this
     * class connects the two entries.
     */
    public static final DeferredItem<Item> SEALED_ABYSSAL_PIERCER = block(AxochaosModBlocks.SEALED_ABYSSAL_PIERCER);
    public static final DeferredItem<Item> AXO_JELLY = REGISTRY.register("axo_jelly", AxoJellyItem::new);
    public static final DeferredItem<Item> ABYSSAL_SCYTHE = REGISTRY.register("abyssal_scythe", 
        AbyssalScytheItem::new);
    public static final DeferredItem<Item> RESONATING_LAMP = block(AxochaosModBlocks.RESONATING_LAMP);
    public static final DeferredItem<Item> AXO_SENTINEL_SPAWN_EGG = REGISTRY.register("axo_sentinel_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.AXO_SENTINEL, -1, -1, new Item.Properties()));
    /**
     * The scrap, ingot and template are three independent ids. This class defines no conversion
     * between them.
     */
    public static final DeferredItem<Item> ULATIN_SCRAP = REGISTRY.register("ulatin_scrap", UlatinScrapItem::new);
    public static final DeferredItem<Item> ULATIN_INGOT = REGISTRY.register("ulatin_ingot", UlatinIngotItem::new);
    public static final DeferredItem<Item> ULATIN_TEMPLATE = REGISTRY.register("ulatin_template", UlatinTemplateItem::new);
    /**
     * The second full armour set, registered slot by slot through the nested classes of
     * VitalityVestmentsItem.
     */
    public static final DeferredItem<Item> VITALITY_VESTMENTS_HELMET = REGISTRY.register("vitality_vestments_helmet", VitalityVestmentsItem.Helmet::new);
    public static final DeferredItem<Item> VITALITY_VESTMENTS_CHESTPLATE = REGISTRY.register("vitality_vestments_chestplate", VitalityVestmentsItem.Chestplate::new);
    public static final DeferredItem<Item> VITALITY_VESTMENTS_LEGGINGS = REGISTRY.register("vitality_vestments_leggings", VitalityVestmentsItem.Leggings::new);
    public static final DeferredItem<Item> VITALITY_VESTMENTS_BOOTS = REGISTRY.register("vitality_vestments_boots", VitalityVestmentsItem.Boots::new);
    public static final DeferredItem<Item> MOSSY_SCORPION_SPAWN_EGG = REGISTRY.register("mossy_scorpion_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.MOSSY_SCORPION, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> MOSSY_CHITIN = REGISTRY.register("mossy_chitin", MossyChitinItem::new);
    /**
     * The ore block item, the raw drop and the gem are separate ids. Which block drops which item
     * is decided by loot data or block code, not by anything here.
     */
    public static final DeferredItem<Item> MUROPHITE_ORE = block(AxochaosModBlocks.MUROPHITE_ORE);
    public static final DeferredItem<Item> RAW_MUROPHITE = REGISTRY.register("raw_murophite", RawMurophiteItem::new);
    public static final DeferredItem<Item> MUROPHITE_GEM = REGISTRY.register("murophite_gem", MurophiteGemItem::new);
    /**
     * The murophite armour set reuses the helmet, chestplate, leggings, boots layout. Each nested
     * class carries its own slot.
     */
    public static final DeferredItem<Item> MUROPHITE_HELMET = REGISTRY.register("murophite_helmet", MurophiteItem.Helmet::new);
    public static final DeferredItem<Item> MUROPHITE_CHESTPLATE = REGISTRY.register("murophite_chestplate", MurophiteItem.Chestplate::new);
    public static final DeferredItem<Item> MUROPHITE_LEGGINGS = REGISTRY.register("murophite_leggings", MurophiteItem.Leggings::new);
    public static final DeferredItem<Item> MUROPHITE_BOOTS = REGISTRY.register("murophite_boots", MurophiteItem.Boots::new);
    public static final DeferredItem<Item> MUROPHITE_SWORD = REGISTRY.register("murophite_sword", MurophiteSwordItem::new);
    public static final DeferredItem<Item> NECROTIC_SILK = REGISTRY.register("necrotic_silk", NecroticSilkItem::new);
    public static final DeferredItem<Item> RAW_SCORPION_TAIL = REGISTRY.register("raw_scorpion_tail", RawScorpionTailItem::new);
    public static final DeferredItem<Item> ANKYLOTL_SPAWN_EGG = REGISTRY.register("ankylotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.ANKYLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> COOKED_SCORPION_TAIL = REGISTRY.register("cooked_scorpion_tail", CookedScorpionTailItem::new);
    /**
     * The four murophite tools come from four separate classes, so tier and attack values can
     * differ per tool and are set in those classes.
     */
    public static final DeferredItem<Item> MUROPHITE_PICKAXE = REGISTRY.register("murophite_pickaxe", MurophitePickaxeItem::new);
    public static final DeferredItem<Item> MUROPHITE_AXE = REGISTRY.register("murophite_axe", MurophiteAxeItem::new);
    public static final DeferredItem<Item> MUROPHITE_HOE = REGISTRY.register("murophite_hoe", MurophiteHoesItem::new);
    public static final DeferredItem<Item> MUROPHITE_SHOVEL = REGISTRY.register("murophite_shovel", MurophiteShovelItem::new);
    public static final DeferredItem<Item> VITALITY_SHARD = REGISTRY.register("vitality_shard", VitalityShardItem::new);
    /**
     * The field and id say depths_reaper while the class is DepthsHarvesterItem. Any change to the
     * id must keep the field as the single point other code uses.
     */
    public static final DeferredItem<Item> DEPTHS_REAPER = REGISTRY.register("depths_reaper", DepthsHarvesterItem::new);
    public static final DeferredItem<Item> CRYSTALLIZED_HEART = REGISTRY.register("crystallized_heart", CrystallizedHeartItem::new);
    /**
     * The ancient obsidian tool set. The hoe class spelling, AncientobsidianHoeItem, is used
     * exactly as declared, since a constructor reference must match the class name.
     */
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_AXE = REGISTRY.register("ancient_obsidian_axe", AncientObsidianAxeItem::new);
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_PICKAXE = REGISTRY.register("ancient_obsidian_pickaxe", AncientObsidianPickaxeItem::new);
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_HOE = REGISTRY.register("ancient_obsidian_hoe", AncientobsidianHoeItem::new);
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_SHOVEL = REGISTRY.register("ancient_obsidian_shovel", AncientObsidianShovelItem::new);
    /**
     * Registered with plain block even though the name says door. The block's own class decides
     * how many cells it occupies, and this line adds no two-cell placement handling.
     */
    public static final DeferredItem<Item> SEALED_MAGIC_DOOR = block(AxochaosModBlocks.SEALED_MAGIC_DOOR);
    public static final DeferredItem<Item> ABYSSAL_KEY = REGISTRY.register("abyssal_key", AbyssalKeyItem::new);
    /**
     * Spawn egg for the boss-named entity. Registration order in this class has no effect on
     * spawning; it only fixes the order of register calls.
     */
    public static final DeferredItem<Item> GRAND_ARCANIST_XOLOT_SPAWN_EGG = REGISTRY.register("grand_arcanist_xolot_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.GRAND_ARCANIST_XOLOT, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> ALTAR_OF_AWAKENING = block(AxochaosModBlocks.ALTAR_OF_AWAKENING);
    public static final DeferredItem<Item> HEART_OF_ANTIQUITY = REGISTRY.register("heart_of_antiquity", HeartOfAntiquityItem::new);
    public static final DeferredItem<Item> REINFORCED_AXOSTEEL_PLATING = block(AxochaosModBlocks.REINFORCED_AXOSTEEL_PLATING);
    public static final DeferredItem<Item> RUNE_OF_TIDES_BLADE = REGISTRY.register("rune_of_tides_blade", RuneOfTidesBladeItem::new);
    public static final DeferredItem<Item> ABYSSAL_FANG = REGISTRY.register("abyssal_fang", AbyssalFangItem::new);
    /**
     * A decorative block item with default properties, so it stacks to the vanilla default size.
     */
    public static final DeferredItem<Item> PLUSH_AXOLOTL = block(AxochaosModBlocks.PLUSH_AXOLOTL);
    public static final DeferredItem<Item> DORMANT_GOLEM_CORE = REGISTRY.register("dormant_golem_core", DormantGolemCoreItem::new);
    public static final DeferredItem<Item> PULSATING_INFECTED_HEART = REGISTRY.register("pulsating_infected_heart", PulsatingInfectedHeartItem::new);
    public static final DeferredItem<Item> POLISHED_MUROPHITE = block(AxochaosModBlocks.POLISHED_MUROPHITE);
    public static final DeferredItem<Item> MUROPHITE_BRICKS = block(AxochaosModBlocks.MUROPHITE_BRICKS);
    public static final DeferredItem<Item> MUROPHITE_BRICK_STAIRS = block(AxochaosModBlocks.MUROPHITE_BRICK_STAIRS);
    public static final DeferredItem<Item> MUROPHITE_BRICK_SLABS = block(AxochaosModBlocks.MUROPHITE_BRICK_SLABS);
    public static final DeferredItem<Item> MUROPHITE_BRICK_WALLS = block(AxochaosModBlocks.MUROPHITE_BRICK_WALLS);
    public static final DeferredItem<Item> POLISHED_MUROPHITE_STAIRS = block(AxochaosModBlocks.POLISHED_MUROPHITE_STAIRS);
    public static final DeferredItem<Item> POLISHED_MUROPHITE_SLABS = block(AxochaosModBlocks.POLISHED_MUROPHITE_SLABS);
    public static final DeferredItem<Item> CHISELED_MUROPHITE = block(AxochaosModBlocks.CHISELED_MUROPHITE);
    /**
     * The dagger is added after the murophite decorative blocks. Field order here matters only for
     * the order of register calls, not for grouping in any creative tab.
     */
    public static final DeferredItem<Item> ANCIENT_OBSIDIAN_DAGGER = REGISTRY.register("ancient_obsidian_dagger", AncientObsidianDaggerItem::new);
    public static final DeferredItem<Item> OCTOPUS_TRADER_SPAWN_EGG = REGISTRY.register("octopus_trader_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.OCTOPUS_TRADER, -1, -1, new Item.Properties()));
    /**
     * The four coins are separate items with no exchange rate or ordering defined in this class.
     * Any trading value is set wherever they are used.
     */
    public static final DeferredItem<Item> COPPER_COIN = REGISTRY.register("copper_coin", CopperCoinItem::new);
    public static final DeferredItem<Item> IRON_COIN = REGISTRY.register("iron_coin", IronCoinItem::new);
    public static final DeferredItem<Item> GOLD_COIN = REGISTRY.register("gold_coin", GoldCoinItem::new);
    public static final DeferredItem<Item> OBSIDIAN_COIN = REGISTRY.register("obsidian_coin", ObsidianCoinItem::new);
    public static final DeferredItem<Item> ABYSSAL_AMULET = REGISTRY.register("abyssal_amulet", AbyssalAmuletItem::new);
    public static final DeferredItem<Item> ABYSSAL_LURKER_SPAWN_EGG = REGISTRY.register("abyssal_lurker_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.ABYSSAL_LURKER, -1, -1, new Item.Properties()));
    /**
     * Hide and claw are plain item classes. Any link to the abyssal lurker entity above, such as
     * drops, is not set in this file.
     */
    public static final DeferredItem<Item> ABYSSAL_HIDE = REGISTRY.register("abyssal_hide", AbyssalHideItem::new);
    public static final DeferredItem<Item> LURKER_CLAW = REGISTRY.register("lurker_claw", LurkerClawItem::new);
    public static final DeferredItem<Item> SHADOW_SLICER = REGISTRY.register("shadow_slicer", ShadowSlicerItem::new);
    /**
     * Only the boots slot of LurkerBootsItem is registered, through its nested Boots class. No
     * other slot of that set exists as an item.
     */
    public static final DeferredItem<Item> LURKER_BOOTS = REGISTRY.register("lurker_boots", LurkerBootsItem.Boots::new);
    public static final DeferredItem<Item> MAWZALEA_SPAWN_EGG = REGISTRY.register("mawzalea_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.MAWZALEA, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> KEEPERS_BANNER = block(AxochaosModBlocks.KEEPERS_BANNER);
    public static final DeferredItem<Item> ARCHIVE_URN = block(AxochaosModBlocks.ARCHIVE_URN);
    public static final DeferredItem<Item> RAZOR_FROND = REGISTRY.register("razor_frond", RazorFrondItem::new);
    /**
     * One of several food-named items in this block. Their nutrition values, if any, must come
     * from their own classes, since no Properties are set on these lines.
     */
    public static final DeferredItem<Item> SWEET_BERRY_ROLL = REGISTRY.register("sweet_berry_roll", SweetBerryRollItem::new);
    public static final DeferredItem<Item> VERDANT_FANG = REGISTRY.register("verdant_fang", VerdantFangItem::new);
    public static final DeferredItem<Item> LEAFY_CLAWS = REGISTRY.register("leafy_claws", LeafyClawsItem::new);
    public static final DeferredItem<Item> NIGHTMARE_CLAWS = REGISTRY.register("nightmare_claws", NightmareClawsItem::new);
    public static final DeferredItem<Item> VERDANT_TREAT = REGISTRY.register("verdant_treat", VerdantTreatItem::new);
    public static final DeferredItem<Item> RADIANT_BLOOM_TART = REGISTRY.register("radiant_bloom_tart", RadiantBloomTartItem::new);
    public static final DeferredItem<Item> LUSHKIN_SPAWN_EGG = REGISTRY.register("lushkin_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.LUSHKIN, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> SPARK_OF_AWAKENING = REGISTRY.register("spark_of_awakening", SparkOfAwakeningItem::new);
    public static final DeferredItem<Item> MUROPHITE_GLOBE = block(AxochaosModBlocks.MUROPHITE_GLOBE);
    /**
     * Bucket items pass no entity holder here, unlike the spawn eggs. Any link to an axolotl
     * entity type is made inside the bucket classes themselves.
     */
    public static final DeferredItem<Item> BUCKET_OF_AXOSTEEL_AXOLOTL = REGISTRY.register("bucket_of_axosteel_axolotl", BucketOfAxosteelAxolotlItem::new);
    public static final DeferredItem<Item> MUSHROOM_AXOLOTL_SPAWN_EGG = REGISTRY.register("mushroom_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.MUSHROOM_AXOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> SCULK_AXOLOTL_SPAWN_EGG = REGISTRY.register("sculk_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.SCULK_AXOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> BONE_AXOLOTL_SPAWN_EGG = REGISTRY.register("bone_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.BONE_AXOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> ENDER_AXOLOTL_SPAWN_EGG = REGISTRY.register("ender_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.ENDER_AXOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> TOTEM_AXOLOTL_SPAWN_EGG = REGISTRY.register("totem_axolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.TOTEM_AXOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> BUCKET_OF_MUSHROOM_AXOLOTL = REGISTRY.register("bucket_of_mushroom_axolotl", BucketOfMushroomAxolotlItem::new);
    public static final DeferredItem<Item> BUCKET_OF_SCULK_AXOLOTL = REGISTRY.register("bucket_of_sculk_axolotl", BucketOfSculkAxolotlItem::new);
    public static final DeferredItem<Item> BUCKET_OF_BONE_AXOLOTL = REGISTRY.register("bucket_of_bone_axolotl", BucketOfBoneAxolotlItem::new);
    public static final DeferredItem<Item> BUCKET_OF_ENDER_AXOLOTL = REGISTRY.register("bucket_of_ender_axolotl", BucketOfEnderAxolotlItem::new);
    public static final DeferredItem<Item> BUCKET_OF_TOTEM_AXOLOTL = REGISTRY.register("bucket_of_totem_axolotl", BucketOfTotemAxolotlItem::new);
    /**
     * A constructor-reference item. Any totem-like behaviour must be implemented in its class,
     * since the registration adds none.
     */
    public static final DeferredItem<Item> TOTEM_OF_THE_AXOLOTL = REGISTRY.register("totem_of_the_axolotl", TotemOfTheAxolotlItem::new);
    /**
     * These plant and cocoon blocks use default item properties. Whether they can be placed on a
     * given surface is checked by the blocks, not by the BlockItem wrapper.
     */
    public static final DeferredItem<Item> ANCIENT_SCULK_COCOON = block(AxochaosModBlocks.ANCIENT_SCULK_COCOON);
    public static final DeferredItem<Item> MOSS_BELLS = block(AxochaosModBlocks.MOSS_BELLS);
    public static final DeferredItem<Item> AZALEA_FLOWER = block(AxochaosModBlocks.AZALEA_FLOWER);
	public static final DeferredItem<Item> FERN_COIL = block(AxochaosModBlocks.FERN_COIL);
    public static final DeferredItem<Item> GLIMMER_SHRUB = block(AxochaosModBlocks.GLIMMER_SHRUB);
    public static final DeferredItem<Item> SPOREBELLY_SPAWN_EGG = REGISTRY.register("sporebelly_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.SPOREBELLY, -1, -1, new Item.Properties()));
    /**
     * The icon items are ordinary registry entries with their own classes. Registering them makes
     * their ids valid for any data that names them.
     */
    public static final DeferredItem<Item> ICON_SPORE_ACHIEVEMENT = REGISTRY.register("icon_spore_achievement", IconSporeAchievementItem::new);
    public static final DeferredItem<Item> LUSH_BOUQUET_ICON = REGISTRY.register("lush_bouquet_icon", LushBouquetIconItem::new);
    public static final DeferredItem<Item> GROTTO_GUARDIAN_SPAWN_EGG = REGISTRY.register("grotto_guardian_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.GROTTO_GUARDIAN, -1, -1, new Item.Properties()));
    /**
     * Tuff brick variants wrap blocks from the block register. The id of each item tracks its
     * block's path through block.
     */
    public static final DeferredItem<Item> CRACKED_TUFF_BRICKS = block(AxochaosModBlocks.CRACKED_TUFF_BRICKS);
    public static final DeferredItem<Item> MOSSY_TUFF_BRICKS = block(AxochaosModBlocks.MOSSY_TUFF_BRICKS);
    public static final DeferredItem<Item> ANGLER_STAFF = REGISTRY.register("angler_staff", AnglerStaffItem::new);
    public static final DeferredItem<Item> ANGLER_STAFF_ICON = REGISTRY.register("angler_staff_icon", AnglerStaffIconItem::new);
    public static final DeferredItem<Item> SIR_LOTTLE_SPAWN_EGG = REGISTRY.register("sir_lottle_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.SIR_LOTTLE, -1, -1, new Item.Properties()));
    /**
     * Only a helmet is registered from LottlesCandleCapItem, through its nested Helmet class.
     */
    public static final DeferredItem<Item> LOTTLES_CANDLE_CAP_HELMET = REGISTRY.register("lottles_candle_cap_helmet", LottlesCandleCapItem.Helmet::new);
    public static final DeferredItem<Item> HEART_OF_THE_LUSH_CAVES = REGISTRY.register("heart_of_the_lush_caves", HeartOfTheLushCavesItem::new);
    public static final DeferredItem<Item> GOLDEN_FIREFLY_JAR = block(AxochaosModBlocks.GOLDEN_FIREFLY_JAR);
    public static final DeferredItem<Item> TREEZALEA_PETAL = REGISTRY.register("treezalea_petal", TreezaleaPetalItem::new);
    public static final DeferredItem<Item> SPHERE_OF_FLOURISHING = REGISTRY.register("sphere_of_flourishing", SphereOfFlourishingItem::new);
    public static final DeferredItem<Item> MINERS_STEW = REGISTRY.register("miners_stew", MinersStewItem::new);
    public static final DeferredItem<Item> TUFF_PILLAR = block(AxochaosModBlocks.TUFF_PILLAR);
    public static final DeferredItem<Item> CHISELED_AXOLOTL_TUFF = block(AxochaosModBlocks.CHISELED_AXOLOTL_TUFF);
    /**
     * The item id copies the block path exactly, including the spelling treezale, so data files
     * must use that same path.
     */
    public static final DeferredItem<Item> FLOURISHING_TREEZALE_CRYSTAL = block(AxochaosModBlocks.FLOURISHING_TREEZALE_CRYSTAL);
    public static final DeferredItem<Item> AZALIN_SPAWN_EGG = REGISTRY.register("azalin_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.AZALIN, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> AZALEA_HEART_SPAWN_EGG = REGISTRY.register("azalea_heart_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.AZALEA_HEART, -1, -1, new Item.Properties()));
    /**
     * Weapon-style entries such as these three carry their combat values in their own classes.
     * This file only fixes their ids.
     */
    public static final DeferredItem<Item> AZALEAS_WRATH = REGISTRY.register("azaleas_wrath", AzaleasWrathItem::new);
    public static final DeferredItem<Item> SHARD_OF_THE_CREATOR = REGISTRY.register("shard_of_the_creator", ShardOfTheCreatorItem::new);
    public static final DeferredItem<Item> AXOLOTLS_BANE = REGISTRY.register("axolotls_bane", AxolotlsBaneItem::new);
    public static final DeferredItem<Item> SHARP_DRACOLOTL_SKULL = block(AxochaosModBlocks.SHARP_DRACOLOTL_SKULL);
    public static final DeferredItem<Item> ANKYLOTL_SCUTE = REGISTRY.register("ankylotl_scute", AnkylotlScuteItem::new);
    /**
     * The packed scute family, covering full block, stairs, slab and wall, is spread across
     * several lines. Each entry is independent, so adding a variant means adding both a block
     * holder and a matching line here.
     */
    public static final DeferredItem<Item> PACKED_ANKYLOTL_SCUTES = block(AxochaosModBlocks.PACKED_ANKYLOTL_SCUTES);
    public static final DeferredItem<Item> PACKED_ANKYLOTL_SCUTES_STAIRS = block(AxochaosModBlocks.PACKED_ANKYLOTL_SCUTES_STAIRS);
    public static final DeferredItem<Item> PACKED_ANKYLOTL_SCUTES_SLAB = block(AxochaosModBlocks.PACKED_ANKYLOTL_SCUTES_SLAB);
    /**
     * Uses the two-argument block overload to set EPIC rarity, which in vanilla changes the colour
     * of the item's name. It is the only block item in this class with a rarity set; the rest keep
     * the default.
     */
    public static final DeferredItem<Item> ANKYLOTL_EGG = block(AxochaosModBlocks.ANKYLOTL_EGG, new Item.Properties().rarity(Rarity.EPIC));
    public static final DeferredItem<Item> ANKYLOTL_TAIL_CLUB = REGISTRY.register("ankylotl_tail_club", AnkylotlTailClubItem::new);
    public static final DeferredItem<Item> LUSH_SNAPPER = block(AxochaosModBlocks.LUSH_SNAPPER);
    public static final DeferredItem<Item> CHISELED_ANKYLOTL_SCUTES = block(AxochaosModBlocks.CHISELED_ANKYLOTL_SCUTES);
    public static final DeferredItem<Item> ANKYLOTL_SCUTE_BRICKS = block(AxochaosModBlocks.ANKYLOTL_SCUTE_BRICKS);
    public static final DeferredItem<Item> ANKYLOTL_SCUTE_BRICK_STAIRS = block(AxochaosModBlocks.ANKYLOTL_SCUTE_BRICK_STAIRS);
    public static final DeferredItem<Item> ANKYLOTL_SCUTE_BRICK_SLAB = block(AxochaosModBlocks.ANKYLOTL_SCUTE_BRICK_SLAB);
    public static final DeferredItem<Item> ANKYLOTL_SCUTE_BRICK_WALL = block(AxochaosModBlocks.ANKYLOTL_SCUTE_BRICK_WALL);
    public static final DeferredItem<Item> PACKED_ANKYLOTL_SCUTES_WALL = block(AxochaosModBlocks.PACKED_ANKYLOTL_SCUTES_WALL);
    /**
     * An egg for an indicator entity, built like every other egg. The register makes no
     * distinction between gameplay mobs and helper entities.
     */
    public static final DeferredItem<Item> AZALIN_AOE_INDICATOR_SPAWN_EGG = REGISTRY.register("azalin_aoe_indicator_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.AZALIN_AOE_INDICATOR, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> SPORELOTL_SPAWN_EGG = REGISTRY.register("sporelotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.SPORELOTL, -1, -1, new Item.Properties()));
    /**
     * Pouch, projectile-like item and spore are three separate classes. Nothing here ties the
     * pouch to the sporelotl egg above.
     */
    public static final DeferredItem<Item> ENDLESS_SPORELOTL_POUCH = REGISTRY.register("endless_sporelotl_pouch", EndlessSporelotlPouchItem::new);
    public static final DeferredItem<Item> SPORESHOT = REGISTRY.register("sporeshot", SporeshotItem::new);
    public static final DeferredItem<Item> MOSSY_SPORE = REGISTRY.register("mossy_spore", MossySporeItem::new);
    /**
     * The id is sculk_jelly while the class is spelled ScalkJellyItem. The constructor reference
     * must use the class name as declared.
     */
    public static final DeferredItem<Item> SCULK_JELLY = REGISTRY.register("sculk_jelly", ScalkJellyItem::new);
    public static final DeferredItem<Item> TOTEM_JELLY = REGISTRY.register("totem_jelly", TotemJellyItem::new);
    public static final DeferredItem<Item> ENDER_JELLY = REGISTRY.register("ender_jelly", EnderJellyItem::new);
    public static final DeferredItem<Item> BONE_JELLY = REGISTRY.register("bone_jelly", BoneJellyItem::new);
    public static final DeferredItem<Item> MUSHROOM_JELLY = REGISTRY.register("mushroom_jelly", MushroomJellyItem::new);
    public static final DeferredItem<Item> ULATIN_BLOCK = block(AxochaosModBlocks.ULATIN_BLOCK);
    public static final DeferredItem<Item> PRISMA_JELLY = REGISTRY.register("prisma_jelly", PrismaJellyItem::new);
    /**
     * The id axochaos_compendium is backed by AxochaosBookItem. Anything looking up the book by id
     * must use the registry name, not the class name.
     */
    public static final DeferredItem<Item> AXOCHAOS_COMPENDIUM = REGISTRY.register("axochaos_compendium", 
        AxochaosBookItem::new);
    public static final DeferredItem<Item> AXOLOTL_ACROPOLISH_ICON = REGISTRY.register("axolotl_acropolish_icon", AxolotlAcropolishIconItem::new);
    /**
     * The rings are separate classes, so each ring's effect is defined only in its own class.
     */
    public static final DeferredItem<Item> RING_OF_GLACIAL_CHAOS = REGISTRY.register("ring_of_glacial_chaos", RingOfGlacialChaosItem::new);
    public static final DeferredItem<Item> RING_OF_RABBIT_ENVY = REGISTRY.register("ring_of_rabbit_envy", RingOfRabbitEnvyItem::new);
    /**
     * The three fumarole sizes are separate blocks with separate item ids. Nothing here links one
     * size to another.
     */
    public static final DeferredItem<Item> TUFFACEOUS_FUMAROLE = block(AxochaosModBlocks.TUFFACEOUS_FUMAROLE);
    public static final DeferredItem<Item> MEDIUM_TUFFACEOUS_FUMAROLE = block(AxochaosModBlocks.MEDIUM_TUFFACEOUS_FUMAROLE);
    public static final DeferredItem<Item> THIN_TUFFACEOUS_FUMAROLE = block(AxochaosModBlocks.THIN_TUFFACEOUS_FUMAROLE);
	/**
	 * The exhausted and active rings are two distinct items. Any change from one into the other
	 * happens outside this registration.
	 */
	public static final DeferredItem<Item> EXHAUSTED_FUMAROLE_RING = REGISTRY.register("exhausted_fumarole_ring", ExhaustedFumaroleRingItem::new);
	public static final DeferredItem<Item> FUMAROLE_RING = REGISTRY.register("fumarole_ring", FumaroleRingItem::new);
    public static final DeferredItem<Item> ZENITHOLOTL = REGISTRY.register("zenitholotl", ZenitholotlItem::new);
    public static final DeferredItem<Item> SMOOTH_TUFF = block(AxochaosModBlocks.SMOOTH_TUFF);
    public static final DeferredItem<Item> TUFF_CARVING_SPORELOTL = block(AxochaosModBlocks.TUFF_CARVING_SPORELOTL);
    /**
     * Each quarter of the sentinel carving is its own block with its own item id. Building the
     * full picture relies on placing all four; this class does not group them.
     */
    public static final DeferredItem<Item> TUFF_CARVING_AXO_SENTINEL_TOP_LEFT = block(AxochaosModBlocks.TUFF_CARVING_AXO_SENTINEL_TOP_LEFT);
	public static final DeferredItem<Item> TUFF_CARVING_AXO_SENTINEL_TOP_RIGHT = block(AxochaosModBlocks.TUFF_CARVING_AXO_SENTINEL_TOP_RIGHT);
	public static final DeferredItem<Item> TUFF_CARVING_AXO_SENTINEL_BOTTOM_LEFT = block(AxochaosModBlocks.TUFF_CARVING_AXO_SENTINEL_BOTTOM_LEFT);
	public static final DeferredItem<Item> TUFF_CARVING_AXO_SENTINEL_BOTTOM_RIGHT = block(AxochaosModBlocks.TUFF_CARVING_AXO_SENTINEL_BOTTOM_RIGHT);
	public static final DeferredItem<Item> TUFF_CARVING_ANKYLOTL_LEFT = block(AxochaosModBlocks.TUFF_CARVING_ANKYLOTL_LEFT);
	public static final DeferredItem<Item> TUFF_CARVING_ANKYLOTL_RIGHT = block(AxochaosModBlocks.TUFF_CARVING_ANKYLOTL_RIGHT);
    public static final DeferredItem<Item> TUFF_CARVING_AXOLOTL = block(AxochaosModBlocks.TUFF_CARVING_AXOLOTL);
    /**
     * A block item with default properties, like the other decorative blocks around it.
     */
    public static final DeferredItem<Item> AXOLIAN_SKELETON = block(AxochaosModBlocks.AXOLIAN_SKELETON);
    public static final DeferredItem<Item> ARMORKIN_SPAWN_EGG = REGISTRY.register("armorkin_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.ARMORKIN, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> BLOOMKIN_SPAWN_EGG = REGISTRY.register("bloomkin_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.BLOOMKIN, -1, -1, new Item.Properties()));
    /**
     * A plain Item with a new default Item.Properties and no subclass. It has vanilla item
     * behaviour only, such as stacking to the default size, and anything more must come from data
     * or other code.
     */
    public static final DeferredItem<Item> RUMIYAN = REGISTRY.register("rumiyan", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> AXOFORGE_CORE = block(AxochaosModBlocks.AXOFORGE_CORE);
    /**
     * The arrow-named entries are plain Item instances with default properties, not a projectile
     * item type. Any arrow behaviour attached to these ids lives elsewhere.
     */
    public static final DeferredItem<Item> AXOLOTL_MAGIC_ARROW = REGISTRY.register("axolotl_magic_arrow", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> LARGE_AXOLOTL_MAGIC_ARROW = REGISTRY.register("large_axolotl_magic_arrow", () -> new Item(new Item.Properties()));
    /**
     * The lambda defers the AxoMusicDiscItem.create call, with the strings calm and axochaos, to
     * registration time, like every other supplier in this class.
     */
    public static final DeferredItem<Item> MUSIC_DISC_CALM = REGISTRY.register("music_disc_calm", () -> AxoMusicDiscItem.create("calm", "axochaos"));
    /**
     * The mossy samurai armour follows the same four-slot nested class pattern as the earlier
     * sets.
     */
    public static final DeferredItem<Item> MOSSY_SAMURAI_HELMET = REGISTRY.register("mossy_samurai_helmet", MossySamuraiArmorItem.Helmet::new);
    public static final DeferredItem<Item> MOSSY_SAMURAI_CHESTPLATE = REGISTRY.register("mossy_samurai_chestplate", MossySamuraiArmorItem.Chestplate::new);
    public static final DeferredItem<Item> MOSSY_SAMURAI_LEGGINGS = REGISTRY.register("mossy_samurai_leggings", MossySamuraiArmorItem.Leggings::new);
    public static final DeferredItem<Item> MOSSY_SAMURAI_BOOTS = REGISTRY.register("mossy_samurai_boots", MossySamuraiArmorItem.Boots::new);
    public static final DeferredItem<Item> FLOWERING_TUFF = block(AxochaosModBlocks.FLOWERING_TUFF);
    /**
     * Raw floramilin, floramilin and the gilded ingot further down are plain Items with default
     * properties. Any processing between them is defined by recipes rather than by item classes.
     */
    public static final DeferredItem<Item> RAW_FLORAMILIN = REGISTRY.register("raw_floramilin", () ->new Item(new Item.Properties()));
    public static final DeferredItem<Item> FLORAMILIN = REGISTRY.register("floramilin", () ->new Item(new Item.Properties()));
    public static final DeferredItem<Item> RING_OF_GOLDEN_REGROW = REGISTRY.register("ring_of_golden_regrow", RingOfGoldenRegrowItem::new);
    public static final DeferredItem<Item> SUNDEW_BLOOM_BELT = REGISTRY.register("sundew_bloom_belt", SundewBloomBeltItem::new);
    /**
     * The last group of spawn eggs, built like the rest: an entity holder, both tints -1, and
     * default properties.
     */
    public static final DeferredItem<Item> TUFFOLOTL_SPAWN_EGG = REGISTRY.register("tuffolotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.TUFFOLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> CUNNING_COPPERLOTL_SPAWN_EGG = REGISTRY.register("cunning_copperlotl_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.CUNNING_COPPERLOTL, -1, -1, new Item.Properties()));
    public static final DeferredItem<Item> WINZOR_SPAWN_EGG = REGISTRY.register("winzor_spawn_egg",
        () -> new DeferredSpawnEggItem(AxochaosModEntities.WINZOR, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> GILDED_FLORAMILIN_INGOT = REGISTRY.register("gilded_floramilin_ingot", () ->new Item(new Item.Properties()));
	/**
	 * The two smithing templates have their own classes, while the murophite plate between them is
	 * a plain Item.
	 */
	public static final DeferredItem<Item> MOSSY_SAMURAI_SMITHING_TEMPLATE = REGISTRY.register("mossy_samurai_smithing_template", MossySamuraiSmithingTemplateItem::new);
	public static final DeferredItem<Item> MUROPHITE_PLATE = REGISTRY.register("murophite_plate", () ->new Item(new Item.Properties()));
	public static final DeferredItem<Item> MUROPHITE_SMITHING_TEMPLATE = REGISTRY.register("murophite_smithing_template", MurophiteSmithingTemplateItem::new);
	/**
	 * The final run of block items all use block with default properties. Each id is taken from
	 * the matching block holder's path.
	 */
	public static final DeferredItem<Item> TUFF_GATE = block(AxochaosModBlocks.TUFF_GATE);
	public static final DeferredItem<Item> FREE_SEA_BANNER = block(AxochaosModBlocks.FREE_SEA_BANNER);
	public static final DeferredItem<Item> AXOSTEEL_GRATE_BRICKS = block(AxochaosModBlocks.AXOSTEEL_GRATE_BRICKS);
	public static final DeferredItem<Item> CHISELED_IMMORTALITY_BLOCK = block(AxochaosModBlocks.CHISELED_IMMORTALITY_BLOCK);
	public static final DeferredItem<Item> MUSHROOM_FOLIANT = block(AxochaosModBlocks.MUSHROOM_FOLIANT);
	public static final DeferredItem<Item> CARVED_ENDER_SLATE = block(AxochaosModBlocks.CARVED_ENDER_SLATE);
	public static final DeferredItem<Item> REINFORCED_SCULK_SARCOPHAGUS = block(AxochaosModBlocks.REINFORCED_SCULK_SARCOPHAGUS);
	/**
	 * The last registration in the class. Any new item added below it is queued after all existing
	 * ones during class initialization.
	 */
	public static final DeferredItem<Item> CHISELED_HEART_BONE = block(AxochaosModBlocks.CHISELED_HEART_BONE);
    
    /**
     * Overload for the common case. It creates a new Item.Properties on every call, so no two
     * block items share one Properties instance.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}
	/**
	 * Computes the id right away and the item later. getId() reads the key a DeferredHolder
	 * carries from creation, so it works during class initialization before the block exists.
	 * block.get() stays inside the supplier because it resolves only once the block registry has
	 * been filled, which NeoForge does before items. Only the path is kept, so the item always
	 * lands in this register's namespace; for example, a holder with id axochaos:rune_log gives
	 * path rune_log and item axochaos:rune_log.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// If the block holder field is still null when this runs, for example during circular
		// static initialization, getId() throws and this class fails to initialize. The parameter
		// accepts only holders typed with exactly Block as their value type; a holder typed with a
		// Block subclass does not fit.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Mirrors the one-argument block overload for two-cell blocks, again with a new Properties for
	 * each call.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return doubleBlock(block, new Item.Properties());
	}
	/**
	 * The id rule is the same as in block: the path comes from the block holder and the namespace
	 * from this register. Only the item class differs, and this form is currently reached only
	 * through the overload above.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// As in block, block.get() runs inside the supplier so that the block is looked up only
		// after the block registry exists.
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), properties));
	}
}
