/*
 * Tells the client how to draw entities: when the renderer registration event fires, each listed
 * entity type, read from its AxochaosModEntities holder, is paired with a renderer constructor.
 * The entries share no state and each one stands alone. The same event is handled separately by
 * AxochaosModBlockEntityRenderers for block entities.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.client.renderer.AbyssalLurkerRenderer;
import net.syvivel.axochaos.client.renderer.AnkylotlRenderer;
import net.syvivel.axochaos.client.renderer.ArmorkinRenderer;
import net.syvivel.axochaos.client.renderer.AxoSentinelRenderer;
import net.syvivel.axochaos.client.renderer.AxolotlMagicArrowRenderer;
import net.syvivel.axochaos.client.renderer.AxosteelAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.AzaleaHeartRenderer;
import net.syvivel.axochaos.client.renderer.AzalinAoeIndicatorRenderer;
import net.syvivel.axochaos.client.renderer.AzalinRenderer;
import net.syvivel.axochaos.client.renderer.AzalinSporeShotRenderer;
import net.syvivel.axochaos.client.renderer.BloomkinRenderer;
import net.syvivel.axochaos.client.renderer.BoneAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.CrystalGuardianRenderer;
import net.syvivel.axochaos.client.renderer.CunningCopperlotlRenderer;
import net.syvivel.axochaos.client.renderer.EnderAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.GrandArcanistXolotRenderer;
import net.syvivel.axochaos.client.renderer.GrottoGuardianRenderer;
import net.syvivel.axochaos.client.renderer.LargeAxolotlMagicArrowRenderer;
import net.syvivel.axochaos.client.renderer.LushkinRenderer;
import net.syvivel.axochaos.client.renderer.MawzaleaRenderer;
import net.syvivel.axochaos.client.renderer.MossyScorpionRenderer;
import net.syvivel.axochaos.client.renderer.MushroomAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.OctopusTraderRenderer;
import net.syvivel.axochaos.client.renderer.SculkAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.SirLottleRenderer;
import net.syvivel.axochaos.client.renderer.SporebellyRenderer;
import net.syvivel.axochaos.client.renderer.SporelotlRenderer;
import net.syvivel.axochaos.client.renderer.TearOfTheDepthsRenderer;
import net.syvivel.axochaos.client.renderer.TidalWaveProjectileRenderer;
import net.syvivel.axochaos.client.renderer.TotemAxolotlRenderer;
import net.syvivel.axochaos.client.renderer.TuffBoulderRenderer;
import net.syvivel.axochaos.client.renderer.TuffolotlRenderer;
import net.syvivel.axochaos.client.renderer.WaterFountainRenderer;
import net.syvivel.axochaos.client.renderer.WaterSplashRenderer;
import net.syvivel.axochaos.client.renderer.WinzorRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber out of a dedicated server, where the client renderer classes
 * imported above are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class AxochaosModEntityRenderers {
	/**
	 * Fires while the client sets up its renderers, after the entity type registry is filled,
	 * which is why each holder can be read with get() here.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the renderer provider: the client calls it with a
		// renderer context each time it builds entity renderers, including after a resource
		// reload.
		event.registerEntityRenderer(AxochaosModEntities.AXOSTEEL_AXOLOTL.get(), AxosteelAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.CRYSTAL_GUARDIAN.get(), CrystalGuardianRenderer::new);
		// Every entity type the client will draw needs an entry here, whatever kind of entity it
		// is; a type left off this list has no renderer to draw it with.
		event.registerEntityRenderer(AxochaosModEntities.TIDAL_WAVE_PROJECTILE.get(), TidalWaveProjectileRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.AXO_SENTINEL.get(), AxoSentinelRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.MOSSY_SCORPION.get(), MossyScorpionRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.ANKYLOTL.get(), AnkylotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.GRAND_ARCANIST_XOLOT.get(), GrandArcanistXolotRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.OCTOPUS_TRADER.get(), OctopusTraderRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.ABYSSAL_LURKER.get(), AbyssalLurkerRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.MAWZALEA.get(), MawzaleaRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.LUSHKIN.get(), LushkinRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.TEAR_OF_THE_DEPTHS.get(), TearOfTheDepthsRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.MUSHROOM_AXOLOTL.get(), MushroomAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.SCULK_AXOLOTL.get(), SculkAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.BONE_AXOLOTL.get(), BoneAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.ENDER_AXOLOTL.get(), EnderAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.TOTEM_AXOLOTL.get(), TotemAxolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.SPOREBELLY.get(), SporebellyRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.GROTTO_GUARDIAN.get(), GrottoGuardianRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.SIR_LOTTLE.get(), SirLottleRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.AZALIN.get(), AzalinRenderer::new);
		// Each entity type is registered once; the list order has no effect, since every call sets
		// the renderer for a different type.
		event.registerEntityRenderer(AxochaosModEntities.AZALIN_SPORE_SHOT.get(), AzalinSporeShotRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.AZALEA_HEART.get(), AzaleaHeartRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.AZALIN_AOE_INDICATOR.get(),
				AzalinAoeIndicatorRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.SPORELOTL.get(), SporelotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.ARMORKIN.get(), ArmorkinRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.BLOOMKIN.get(), BloomkinRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.AXOLOTL_MAGIC_ARROW.get(), AxolotlMagicArrowRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.LARGE_AXOLOTL_MAGIC_ARROW.get(),
				LargeAxolotlMagicArrowRenderer::new);
		// Adding a new entity type means adding one more line like these, pairing its holder with
		// its renderer constructor.
		event.registerEntityRenderer(AxochaosModEntities.TUFFOLOTL.get(), TuffolotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.TUFF_BOULDER.get(), TuffBoulderRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.CUNNING_COPPERLOTL.get(), CunningCopperlotlRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.WINZOR.get(), WinzorRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.WATER_FOUNTAIN.get(), WaterFountainRenderer::new);
		event.registerEntityRenderer(AxochaosModEntities.WATER_SPLASH.get(), WaterSplashRenderer::new);
	}
}
