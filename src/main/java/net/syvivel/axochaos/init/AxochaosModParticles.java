/*
 * Attaches a client-side factory to each particle type declared in `AxochaosModParticleTypes`.
 * Each of the twelve types declared there gets exactly one provider here. Each provider
 * constructor receives the `SpriteSet` loaded from that type's particle JSON and creates the
 * particle instances when one is spawned.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.client.particle.AbyssalBurnParticle;
import net.syvivel.axochaos.client.particle.AxolotlBlessingParticle;
import net.syvivel.axochaos.client.particle.AxolotlRegenerationParticle;
import net.syvivel.axochaos.client.particle.AzaleaPetalParticle;
import net.syvivel.axochaos.client.particle.AzalinGeyserParticle;
import net.syvivel.axochaos.client.particle.FallingRuneLeafParticle;
import net.syvivel.axochaos.client.particle.FirefliesParticle;
import net.syvivel.axochaos.client.particle.FlyParticleParticle;
import net.syvivel.axochaos.client.particle.GoldenFireflyParticle;
import net.syvivel.axochaos.client.particle.JusticeLeafParticle;
import net.syvivel.axochaos.client.particle.MurophiteEssenceParticle;
import net.syvivel.axochaos.client.particle.WaterFoamParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class AxochaosModParticles {
	/**
	 * This event fires after the registries are filled, so calling `.get()` on the holders here is
	 * valid. Calling it from a static initializer would not be.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// `registerSpriteSet` is the variant for particles that take their textures from a sprite
		// set. The referenced `Provider` class must have a constructor that accepts a `SpriteSet`,
		// which the `::new` reference relies on.
		event.registerSpriteSet(AxochaosModParticleTypes.AXOLOTLREGENERATION.get(), AxolotlRegenerationParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.MUROPHITE_ESSENCE.get(), MurophiteEssenceParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.FIREFLIES.get(), FirefliesParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.AZALEA_PETAL.get(), AzaleaPetalParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.FLY_PARTICLE.get(), FlyParticleParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.GOLDEN_FIREFLY.get(), GoldenFireflyParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.FALLING_RUNE_LEAF.get(), FallingRuneLeafParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.AZALIN_GEYSER.get(), AzalinGeyserParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.JUSTICE_LEAF.get(), JusticeLeafParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.AXOLOTL_BLESSING.get(), AxolotlBlessingParticle.Provider::new);
		event.registerSpriteSet(AxochaosModParticleTypes.ABYSSAL_BURN_PARTICLE.get(), AbyssalBurnParticle.Provider::new);
		// A type added to `AxochaosModParticleTypes` also needs a line here. Without one, the
		// client has no factory for it and cannot create particles of that type.
		event.registerSpriteSet(AxochaosModParticleTypes.WATER_FOAM.get(), WaterFoamParticle.Provider::new);
	}
}
