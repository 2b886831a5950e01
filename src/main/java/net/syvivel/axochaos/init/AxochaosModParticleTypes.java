/*
 * Declares the mod's particle types in a deferred register, so they are created only when the
 * particle-type registry is populated. Each holder resolves to its type once `REGISTRY` has been
 * attached to the mod event bus and registration has run. The client factories for these types are
 * attached separately, by id.
 */
package net.syvivel.axochaos.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModParticleTypes {
	/**
	 * Every id below becomes `axochaos:<name>`. Client-side, each id needs a particle description
	 * JSON of the same name so that its sprites can be loaded. Calling `get()` on any holder
	 * before registration fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "axochaos");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AXOLOTLREGENERATION = REGISTRY.register("axolotlregeneration", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MUROPHITE_ESSENCE = REGISTRY.register("murophite_essence", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FIREFLIES = REGISTRY.register("fireflies", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AZALEA_PETAL = REGISTRY.register("azalea_petal", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLY_PARTICLE = REGISTRY.register("fly_particle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GOLDEN_FIREFLY = REGISTRY.register("golden_firefly", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FALLING_RUNE_LEAF = REGISTRY.register("falling_rune_leaf", () -> new SimpleParticleType(false));
	/**
	 * Only this type is built with `true`, the override-limiter flag. Its particles are spawned
	 * even beyond the usual 32-block range and regardless of the player's particle setting. The
	 * other types, built with `false`, are subject to both limits.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AZALIN_GEYSER = REGISTRY.register("azalin_geyser", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> JUSTICE_LEAF = REGISTRY.register("justice_leaf", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AXOLOTL_BLESSING = REGISTRY.register("axolotl_blessing", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ABYSSAL_BURN_PARTICLE = REGISTRY.register("abyssal_burn_particle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WATER_FOAM = REGISTRY.register("water_foam", () -> new SimpleParticleType(false));
}
