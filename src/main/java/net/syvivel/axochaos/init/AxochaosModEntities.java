/*
 * Declares each entity type of the mod as a deferred holder, then feeds the game the two things
 * living types need beyond the type itself: attribute sets and spawn placement rules. Every holder
 * goes through the private register helper, which wraps its builder in a supplier so the type is
 * built only when the registry event runs. Both event handlers read holders with get(), so they
 * must run after entity types are registered. registerAttributes pairs each living type with its
 * createAttributes builder, and registerSpawnPlacements hands the event to the classes that own
 * spawn rules.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.entity.AbstractModAxolotl;
import net.syvivel.axochaos.entity.AbyssalLurkerEntity;
import net.syvivel.axochaos.entity.AnkylotlEntity;
import net.syvivel.axochaos.entity.ArmorkinEntity;
import net.syvivel.axochaos.entity.AxoSentinelEntity;
import net.syvivel.axochaos.entity.AxosteelAxolotlEntity;
import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.syvivel.axochaos.entity.AzalinAoeIndicatorEntity;
import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.syvivel.axochaos.entity.BloomkinEntity;
import net.syvivel.axochaos.entity.BoneAxolotlEntity;
import net.syvivel.axochaos.entity.CrystalGuardianEntity;
import net.syvivel.axochaos.entity.CunningCopperlotlEntity;
import net.syvivel.axochaos.entity.EnderAxolotlEntity;
import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.syvivel.axochaos.entity.LushkinEntity;
import net.syvivel.axochaos.entity.MawzaleaEntity;
import net.syvivel.axochaos.entity.MossyScorpionEntity;
import net.syvivel.axochaos.entity.MushroomAxolotlEntity;
import net.syvivel.axochaos.entity.OctopusTraderEntity;
import net.syvivel.axochaos.entity.SculkAxolotlEntity;
import net.syvivel.axochaos.entity.SirLottleEntity;
import net.syvivel.axochaos.entity.SporebellyEntity;
import net.syvivel.axochaos.entity.SporelotlEntity;
import net.syvivel.axochaos.entity.TotemAxolotlEntity;
import net.syvivel.axochaos.entity.TuffolotlEntity;
import net.syvivel.axochaos.entity.WaterSplashEntity;
import net.syvivel.axochaos.entity.WinzorEntity;
import net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity;
import net.syvivel.axochaos.entity.projectile.LargeAxolotlMagicArrowEntity;
import net.syvivel.axochaos.entity.projectile.TuffBoulderEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every entity type of the mod. Each name becomes the id axochaos:<name>, which saves, spawn eggs,
 * loot tables and translation keys refer to; AzalinHealingLogic also finds hearts by the
 * "azalea_heart" in their type's description id. The builders are made when this class loads, the
 * types only when REGISTRY is attached to the mod event bus and registration runs.
 */
@EventBusSubscriber
public class AxochaosModEntities {
	/**
	 * Must stay the first static field: every holder below registers through it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "axochaos");

	/**
	 * sized takes width then height in blocks, so this box is one block wide and 1.4 tall. MONSTER
	 * types count against the hostile spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AbyssalLurkerEntity>> ABYSSAL_LURKER = register("abyssal_lurker",
			EntityType.Builder.<AbyssalLurkerEntity>of(AbyssalLurkerEntity::new, MobCategory.MONSTER).sized(1.0f, 1.4f));
	/**
	 * CREATURE types count against the passive cap. At 1.8 blocks the ankylotl is the widest type
	 * here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AnkylotlEntity>> ANKYLOTL = register("ankylotl",
			EntityType.Builder.<AnkylotlEntity>of(AnkylotlEntity::new, MobCategory.CREATURE).sized(1.8f, 1.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ArmorkinEntity>> ARMORKIN = register("armorkin",
			EntityType.Builder.<ArmorkinEntity>of(ArmorkinEntity::new, MobCategory.CREATURE).sized(0.6f, 1.2f));
	/**
	 * Projectile types use MISC, which no natural spawn cap counts, and they get no attributes
	 * below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AxolotlMagicArrowEntity>> AXOLOTL_MAGIC_ARROW = register("axolotl_magic_arrow",
			EntityType.Builder.<AxolotlMagicArrowEntity>of(AxolotlMagicArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * AXOLOTLS is the category vanilla axolotls use, with its own cap, and all six mod axolotls
	 * share this 0.75 by 0.42 box.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AxosteelAxolotlEntity>> AXOSTEEL_AXOLOTL = register("axosteel_axolotl",
			EntityType.Builder.<AxosteelAxolotlEntity>of(AxosteelAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<AxoSentinelEntity>> AXO_SENTINEL = register("axo_sentinel",
			EntityType.Builder.<AxoSentinelEntity>of(AxoSentinelEntity::new, MobCategory.MONSTER).sized(0.9f, 1.9f));
	/**
	 * Although it is MISC, it is given attributes in registerAttributes, whose put accepts only
	 * living entity types, so it is a living entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AzaleaHeartEntity>> AZALEA_HEART = register("azalea_heart",
			EntityType.Builder.<AzaleaHeartEntity>of(AzaleaHeartEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	/**
	 * At 2.9 blocks it shares the tallest box with the crystal guardian.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AzalinEntity>> AZALIN = register("azalin",
			EntityType.Builder.<AzalinEntity>of(AzalinEntity::new, MobCategory.MONSTER).sized(1.2f, 2.9f));
	/**
	 * Only 0.1 tall, and, like the heart, a MISC type that still receives attributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AzalinAoeIndicatorEntity>> AZALIN_AOE_INDICATOR = register("azalin_aoe_indicator",
			EntityType.Builder.<AzalinAoeIndicatorEntity>of(AzalinAoeIndicatorEntity::new, MobCategory.MISC).sized(1.0f, 0.1f));
	/**
	 * A projectile-style MISC type with no attributes, unlike the heart and indicator beside it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AzalinSporeShotEntity>> AZALIN_SPORE_SHOT = register("azalin_spore_shot",
			EntityType.Builder.<AzalinSporeShotEntity>of(AzalinSporeShotEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<BloomkinEntity>> BLOOMKIN = register("bloomkin",
			EntityType.Builder.<BloomkinEntity>of(BloomkinEntity::new, MobCategory.CREATURE).sized(0.5f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BoneAxolotlEntity>> BONE_AXOLOTL = register("bone_axolotl",
			EntityType.Builder.<BoneAxolotlEntity>of(BoneAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrystalGuardianEntity>> CRYSTAL_GUARDIAN = register("crystal_guardian",
			EntityType.Builder.<CrystalGuardianEntity>of(CrystalGuardianEntity::new, MobCategory.MONSTER).sized(1.4f, 2.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<CunningCopperlotlEntity>> CUNNING_COPPERLOTL = register("cunning_copperlotl",
			EntityType.Builder.<CunningCopperlotlEntity>of(CunningCopperlotlEntity::new, MobCategory.CREATURE).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<EnderAxolotlEntity>> ENDER_AXOLOTL = register("ender_axolotl",
			EntityType.Builder.<EnderAxolotlEntity>of(EnderAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrandArcanistXolotEntity>> GRAND_ARCANIST_XOLOT = register("grand_arcanist_xolot",
			EntityType.Builder.<GrandArcanistXolotEntity>of(GrandArcanistXolotEntity::new, MobCategory.MONSTER).sized(0.8f, 2.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<GrottoGuardianEntity>> GROTTO_GUARDIAN = register("grotto_guardian",
			EntityType.Builder.<GrottoGuardianEntity>of(GrottoGuardianEntity::new, MobCategory.MONSTER).sized(1.0f, 2.0f));
	/**
	 * The larger of the two arrow boxes, 0.8 against the normal arrow's 0.5.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LargeAxolotlMagicArrowEntity>> LARGE_AXOLOTL_MAGIC_ARROW = register("large_axolotl_magic_arrow",
			EntityType.Builder.<LargeAxolotlMagicArrowEntity>of(LargeAxolotlMagicArrowEntity::new, MobCategory.MISC).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<LushkinEntity>> LUSHKIN = register("lushkin",
			EntityType.Builder.<LushkinEntity>of(LushkinEntity::new, MobCategory.CREATURE).sized(0.6f, 1.0f));
	public static final DeferredHolder<EntityType<?>, EntityType<MawzaleaEntity>> MAWZALEA = register("mawzalea",
			EntityType.Builder.<MawzaleaEntity>of(MawzaleaEntity::new, MobCategory.MONSTER).sized(1.0f, 1.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MossyScorpionEntity>> MOSSY_SCORPION = register("mossy_scorpion",
			EntityType.Builder.<MossyScorpionEntity>of(MossyScorpionEntity::new, MobCategory.MONSTER).sized(1.6f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<MushroomAxolotlEntity>> MUSHROOM_AXOLOTL = register("mushroom_axolotl",
			EntityType.Builder.<MushroomAxolotlEntity>of(MushroomAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<OctopusTraderEntity>> OCTOPUS_TRADER = register("octopus_trader",
			EntityType.Builder.<OctopusTraderEntity>of(OctopusTraderEntity::new, MobCategory.CREATURE).sized(1.0f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<SculkAxolotlEntity>> SCULK_AXOLOTL = register("sculk_axolotl",
			EntityType.Builder.<SculkAxolotlEntity>of(SculkAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<SirLottleEntity>> SIR_LOTTLE = register("sir_lottle",
			EntityType.Builder.<SirLottleEntity>of(SirLottleEntity::new, MobCategory.CREATURE).sized(0.6f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<SporebellyEntity>> SPOREBELLY = register("sporebelly",
			EntityType.Builder.<SporebellyEntity>of(SporebellyEntity::new, MobCategory.CREATURE).sized(0.9f, 0.9f));
	/**
	 * The category here is what spawn caps see, set apart from SporelotlEntity extending Monster.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SporelotlEntity>> SPORELOTL = register("sporelotl",
			EntityType.Builder.<SporelotlEntity>of(SporelotlEntity::new, MobCategory.MONSTER).sized(0.6f, 0.8f));
	/**
	 * Four types (this one, the tidal wave, the water fountain and the water splash) share
	 * WaterSplashEntity and its constructor and differ only by id, so code telling them apart must
	 * compare the entity's type, not its class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterSplashEntity>> TEAR_OF_THE_DEPTHS = register("tear_of_the_depths",
			EntityType.Builder.<WaterSplashEntity>of(WaterSplashEntity::new, MobCategory.MISC).sized(1.0f, 1.0f));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterSplashEntity>> TIDAL_WAVE_PROJECTILE = register("tidal_wave_projectile",
			EntityType.Builder.<WaterSplashEntity>of(WaterSplashEntity::new, MobCategory.MISC).sized(1.0f, 1.0f));
	public static final DeferredHolder<EntityType<?>, EntityType<TotemAxolotlEntity>> TOTEM_AXOLOTL = register("totem_axolotl",
			EntityType.Builder.<TotemAxolotlEntity>of(TotemAxolotlEntity::new, MobCategory.AXOLOTLS).sized(0.75f, 0.42f));
	public static final DeferredHolder<EntityType<?>, EntityType<TuffolotlEntity>> TUFFOLOTL = register("tuffolotl",
			EntityType.Builder.<TuffolotlEntity>of(TuffolotlEntity::new, MobCategory.MONSTER).sized(0.8f, 1.0f));
	/**
	 * Built through the type constructor when loaded, so a boulder read back from a save shows
	 * tuff.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TuffBoulderEntity>> TUFF_BOULDER = register("tuff_boulder",
			EntityType.Builder.<TuffBoulderEntity>of(TuffBoulderEntity::new, MobCategory.MISC).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterSplashEntity>> WATER_FOUNTAIN = register("water_fountain",
			EntityType.Builder.<WaterSplashEntity>of(WaterSplashEntity::new, MobCategory.MISC).sized(1.0f, 1.0f));
	public static final DeferredHolder<EntityType<?>, EntityType<WaterSplashEntity>> WATER_SPLASH = register("water_splash",
			EntityType.Builder.<WaterSplashEntity>of(WaterSplashEntity::new, MobCategory.MISC).sized(1.0f, 1.0f));
	/**
	 * New types go here in the same form. A living one also needs a line in registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WinzorEntity>> WINZOR = register("winzor",
			EntityType.Builder.<WinzorEntity>of(WinzorEntity::new, MobCategory.CREATURE).sized(0.7f, 1.4f));

	/**
	 * The name is both the registry path and the id the built type is given.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// builder.build runs inside the supplier, so each builder is used once, when registration
		// asks for it, and calling get() on a holder before then fails.
		return REGISTRY.register(name, () -> builder.build(name));
	}

	/**
	 * Every living type needs its attributes here, or spawning it fails.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each builder comes from the class's own static createAttributes. The eight non-living
		// types (both arrows, the spore shot, the boulder and the four water-splash types) are
		// absent because put accepts only living types.
		event.put(ABYSSAL_LURKER.get(), AbyssalLurkerEntity.createAttributes().build());
		event.put(ANKYLOTL.get(), AnkylotlEntity.createAttributes().build());
		event.put(ARMORKIN.get(), ArmorkinEntity.createAttributes().build());
		event.put(AXOSTEEL_AXOLOTL.get(), AxosteelAxolotlEntity.createAttributes().build());
		event.put(AXO_SENTINEL.get(), AxoSentinelEntity.createAttributes().build());
		// The heart and the indicator need entries even though they are MISC, since both are
		// living types.
		event.put(AZALEA_HEART.get(), AzaleaHeartEntity.createAttributes().build());
		event.put(AZALIN.get(), AzalinEntity.createAttributes().build());
		event.put(AZALIN_AOE_INDICATOR.get(), AzalinAoeIndicatorEntity.createAttributes().build());
		event.put(BLOOMKIN.get(), BloomkinEntity.createAttributes().build());
		event.put(BONE_AXOLOTL.get(), BoneAxolotlEntity.createAttributes().build());
		event.put(CRYSTAL_GUARDIAN.get(), CrystalGuardianEntity.createAttributes().build());
		event.put(CUNNING_COPPERLOTL.get(), CunningCopperlotlEntity.createAttributes().build());
		event.put(ENDER_AXOLOTL.get(), EnderAxolotlEntity.createAttributes().build());
		event.put(GRAND_ARCANIST_XOLOT.get(), GrandArcanistXolotEntity.createAttributes().build());
		event.put(GROTTO_GUARDIAN.get(), GrottoGuardianEntity.createAttributes().build());
		event.put(LUSHKIN.get(), LushkinEntity.createAttributes().build());
		event.put(MAWZALEA.get(), MawzaleaEntity.createAttributes().build());
		event.put(MOSSY_SCORPION.get(), MossyScorpionEntity.createAttributes().build());
		event.put(MUSHROOM_AXOLOTL.get(), MushroomAxolotlEntity.createAttributes().build());
		event.put(OCTOPUS_TRADER.get(), OctopusTraderEntity.createAttributes().build());
		event.put(SCULK_AXOLOTL.get(), SculkAxolotlEntity.createAttributes().build());
		event.put(SIR_LOTTLE.get(), SirLottleEntity.createAttributes().build());
		event.put(SPOREBELLY.get(), SporebellyEntity.createAttributes().build());
		event.put(SPORELOTL.get(), SporelotlEntity.createAttributes().build());
		// TotemAxolotlEntity.createAttributes returns the vanilla axolotl set unchanged.
		event.put(TOTEM_AXOLOTL.get(), TotemAxolotlEntity.createAttributes().build());
		event.put(TUFFOLOTL.get(), TuffolotlEntity.createAttributes().build());
		event.put(WINZOR.get(), WinzorEntity.createAttributes().build());
	}

	/**
	 * Types not named here, such as the sporebelly and sporelotl, get no placement rule from this
	 * class.
	 */
	@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// Four classes register their own rules through a static init that takes the event.
		AnkylotlEntity.init(event);
		AxosteelAxolotlEntity.init(event);
		BoneAxolotlEntity.init(event);
		WinzorEntity.init(event);
		// The four axolotls from here on share one water rule from AbstractModAxolotl, which is
		// given each type because the helper serves them all.
		AbstractModAxolotl.registerWaterSpawn(event, ENDER_AXOLOTL.get());
		AbstractModAxolotl.registerWaterSpawn(event, MUSHROOM_AXOLOTL.get());
		AbstractModAxolotl.registerWaterSpawn(event, SCULK_AXOLOTL.get());
		AbstractModAxolotl.registerWaterSpawn(event, TOTEM_AXOLOTL.get());
	}
}
