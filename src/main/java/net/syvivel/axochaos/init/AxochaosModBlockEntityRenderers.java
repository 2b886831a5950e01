/*
 * Registers, on the client only, the renderer factory for each of the mod's five block entity
 * types when the renderer registration event fires.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.client.renderer.block.AltarOfAwakeningRenderer;
import net.syvivel.axochaos.client.renderer.block.FreeSeaBannerRenderer;
import net.syvivel.axochaos.client.renderer.block.KeepersBannerRenderer;
import net.syvivel.axochaos.client.renderer.block.MurophiteGlobeRenderer;
import net.syvivel.axochaos.client.renderer.block.TuffGateRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class AxochaosModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs a block entity type, read from its deferred holder, with a factory; the
		// client calls the factory with a renderer context when it builds renderers, so each
		// renderer constructor must accept that context.
		event.registerBlockEntityRenderer(AxochaosModBlockEntities.ALTAR_OF_AWAKENING.get(),
				AltarOfAwakeningRenderer::new);
		event.registerBlockEntityRenderer(AxochaosModBlockEntities.KEEPERS_BANNER.get(), KeepersBannerRenderer::new);
		event.registerBlockEntityRenderer(AxochaosModBlockEntities.MUROPHITE_GLOBE.get(), MurophiteGlobeRenderer::new);
		event.registerBlockEntityRenderer(AxochaosModBlockEntities.TUFF_GATE.get(), TuffGateRenderer::new);
		event.registerBlockEntityRenderer(AxochaosModBlockEntities.FREE_SEA_BANNER.get(), FreeSeaBannerRenderer::new);
	}
}
