/*
 * Registers the layer definitions (the baked part trees) for the mod's client models, so that each
 * model's `LAYER_LOCATION` can later be turned into geometry by a renderer. Every line passes a
 * layer location and a factory that builds the matching `LayerDefinition`. The game calls those
 * factories itself when it bakes entity models, not at this point. The listed classes cover
 * creatures, armor pieces, banners, projectiles and effects, and all are handled the same way. A
 * model class whose location is not registered here cannot be baked by a renderer that asks for
 * it.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.client.model.Armorkin;
import net.syvivel.axochaos.client.model.Bloomkin;
import net.syvivel.axochaos.client.model.CunningCopperlotl;
import net.syvivel.axochaos.client.model.FreeSeaBanner;
import net.syvivel.axochaos.client.model.GrottoGuardian;
import net.syvivel.axochaos.client.model.ModelAbyssalLurker;
import net.syvivel.axochaos.client.model.ModelAnkylotl;
import net.syvivel.axochaos.client.model.ModelAxoSentinel;
import net.syvivel.axochaos.client.model.ModelAxoStrider;
import net.syvivel.axochaos.client.model.ModelAzaleaHeart;
import net.syvivel.axochaos.client.model.ModelAzalin;
import net.syvivel.axochaos.client.model.ModelAzalinSporeShot;
import net.syvivel.axochaos.client.model.ModelCrystalGuardian;
import net.syvivel.axochaos.client.model.ModelGrandArcanistXolot;
import net.syvivel.axochaos.client.model.ModelKeepersBanner;
import net.syvivel.axochaos.client.model.ModelLottlesCandleCap;
import net.syvivel.axochaos.client.model.ModelLurkerBoots;
import net.syvivel.axochaos.client.model.ModelLushkin;
import net.syvivel.axochaos.client.model.ModelMawzalea;
import net.syvivel.axochaos.client.model.ModelMossySamuraiArmor;
import net.syvivel.axochaos.client.model.ModelMossyScorpion;
import net.syvivel.axochaos.client.model.ModelMurophiteArmor;
import net.syvivel.axochaos.client.model.ModelMurophiteGlobe;
import net.syvivel.axochaos.client.model.ModelOctopusTrader;
import net.syvivel.axochaos.client.model.ModelSealedAbyssalPiercer;
import net.syvivel.axochaos.client.model.ModelSirLottle;
import net.syvivel.axochaos.client.model.ModelSporebelly;
import net.syvivel.axochaos.client.model.ModelSporelotl;
import net.syvivel.axochaos.client.model.ModelTearOfTheDepths;
import net.syvivel.axochaos.client.model.ModelUlatinArmor;
import net.syvivel.axochaos.client.model.ModelVitalityVestments;
import net.syvivel.axochaos.client.model.Modelazalin_aoe_indicator;
import net.syvivel.axochaos.client.model.Modelobsidian_axolotl;
import net.syvivel.axochaos.client.model.Modelwave;
import net.syvivel.axochaos.client.model.TuffGate;
import net.syvivel.axochaos.client.model.Tuffolotl;
import net.syvivel.axochaos.client.model.WaterFountain;
import net.syvivel.axochaos.client.model.WaterSplash;
import net.syvivel.axochaos.client.model.Winzor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * `Dist.CLIENT` limits this subscriber to the physical client, so a dedicated server never loads
 * this class or the client-only model classes it refers to. Those classes would not resolve on a
 * server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class AxochaosModModels {
	/**
	 * The handler runs when the game collects layer definitions during client model setup.
	 * Registering after this event has passed has no effect, so any new model layer has to be
	 * added inside this method.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// `createBodyLayer` is passed as a method reference, which acts as a supplier. The part
		// tree is built only when the game asks for it, and it can be rebuilt on a resource reload
		// without calling this method again.
		event.registerLayerDefinition(ModelLurkerBoots.LAYER_LOCATION, ModelLurkerBoots::createBodyLayer);
		event.registerLayerDefinition(ModelAxoSentinel.LAYER_LOCATION, ModelAxoSentinel::createBodyLayer);
		event.registerLayerDefinition(ModelAxoStrider.LAYER_LOCATION, ModelAxoStrider::createBodyLayer);
		event.registerLayerDefinition(ModelAzalin.LAYER_LOCATION, ModelAzalin::createBodyLayer);
		event.registerLayerDefinition(ModelUlatinArmor.LAYER_LOCATION, ModelUlatinArmor::createBodyLayer);
		event.registerLayerDefinition(ModelOctopusTrader.LAYER_LOCATION, ModelOctopusTrader::createBodyLayer);
		event.registerLayerDefinition(ModelKeepersBanner.LAYER_LOCATION, ModelKeepersBanner::createBodyLayer);
		event.registerLayerDefinition(Modelwave.LAYER_LOCATION, Modelwave::createBodyLayer);
		event.registerLayerDefinition(ModelSporelotl.LAYER_LOCATION, ModelSporelotl::createBodyLayer);
		event.registerLayerDefinition(ModelSirLottle.LAYER_LOCATION, ModelSirLottle::createBodyLayer);
		event.registerLayerDefinition(ModelAzaleaHeart.LAYER_LOCATION, ModelAzaleaHeart::createBodyLayer);
		event.registerLayerDefinition(ModelMawzalea.LAYER_LOCATION, ModelMawzalea::createBodyLayer);
		event.registerLayerDefinition(ModelTearOfTheDepths.LAYER_LOCATION, ModelTearOfTheDepths::createBodyLayer);
		event.registerLayerDefinition(ModelLushkin.LAYER_LOCATION, ModelLushkin::createBodyLayer);
		event.registerLayerDefinition(ModelGrandArcanistXolot.LAYER_LOCATION, ModelGrandArcanistXolot::createBodyLayer);
		event.registerLayerDefinition(ModelVitalityVestments.LAYER_LOCATION, ModelVitalityVestments::createBodyLayer);
		event.registerLayerDefinition(ModelSporebelly.LAYER_LOCATION, ModelSporebelly::createBodyLayer);
		// Class names such as `Modelobsidian_axolotl` and `Modelazalin_aoe_indicator` are used
		// exactly as declared, so renaming one of those classes means editing both the import and
		// this line.
		event.registerLayerDefinition(Modelobsidian_axolotl.LAYER_LOCATION, Modelobsidian_axolotl::createBodyLayer);
		event.registerLayerDefinition(ModelAzalinSporeShot.LAYER_LOCATION, ModelAzalinSporeShot::createBodyLayer);
		event.registerLayerDefinition(ModelMurophiteArmor.LAYER_LOCATION, ModelMurophiteArmor::createBodyLayer);
		event.registerLayerDefinition(ModelMossyScorpion.LAYER_LOCATION, ModelMossyScorpion::createBodyLayer);
		event.registerLayerDefinition(ModelCrystalGuardian.LAYER_LOCATION, ModelCrystalGuardian::createBodyLayer);
		event.registerLayerDefinition(ModelMurophiteGlobe.LAYER_LOCATION, ModelMurophiteGlobe::createBodyLayer);
		event.registerLayerDefinition(ModelLottlesCandleCap.LAYER_LOCATION, ModelLottlesCandleCap::createBodyLayer);
		// Classes without the `Model` prefix, such as `GrottoGuardian`, `Armorkin` and `Winzor`,
		// follow the same contract. Each must expose a static `LAYER_LOCATION` and a static
		// no-argument `createBodyLayer`; the prefix plays no part in registration.
		event.registerLayerDefinition(GrottoGuardian.LAYER_LOCATION, GrottoGuardian::createBodyLayer);
		event.registerLayerDefinition(ModelAnkylotl.LAYER_LOCATION, ModelAnkylotl::createBodyLayer);
		event.registerLayerDefinition(Modelazalin_aoe_indicator.LAYER_LOCATION, Modelazalin_aoe_indicator::createBodyLayer);
		event.registerLayerDefinition(ModelSealedAbyssalPiercer.LAYER_LOCATION, ModelSealedAbyssalPiercer::createBodyLayer);
		event.registerLayerDefinition(ModelAbyssalLurker.LAYER_LOCATION, ModelAbyssalLurker::createBodyLayer);
		event.registerLayerDefinition(Armorkin.LAYER_LOCATION, Armorkin::createBodyLayer);
		event.registerLayerDefinition(Bloomkin.LAYER_LOCATION, Bloomkin::createBodyLayer);
		event.registerLayerDefinition(ModelMossySamuraiArmor.LAYER_LOCATION, ModelMossySamuraiArmor::createBodyLayer);
		event.registerLayerDefinition(Tuffolotl.LAYER_LOCATION, Tuffolotl::createBodyLayer);
		event.registerLayerDefinition(CunningCopperlotl.LAYER_LOCATION, CunningCopperlotl::createBodyLayer);
		event.registerLayerDefinition(Winzor.LAYER_LOCATION, Winzor::createBodyLayer);
		event.registerLayerDefinition(WaterFountain.LAYER_LOCATION, WaterFountain::createBodyLayer);
		event.registerLayerDefinition(WaterSplash.LAYER_LOCATION, WaterSplash::createBodyLayer);
		event.registerLayerDefinition(TuffGate.LAYER_LOCATION, TuffGate::createBodyLayer);
        // Adding a new model means adding one more call of this form here. Otherwise a renderer
        // that bakes that model's `LAYER_LOCATION` will find no definition for it.
        event.registerLayerDefinition(FreeSeaBanner.LAYER_LOCATION, FreeSeaBanner::createBodyLayer);
	}
}
