/*
 * Declares the mod's sound events in a deferred register under the "axochaos" namespace, with one
 * holder field per sound. Each holder's supplier builds a variable-range sound event whose
 * location uses the same path as its registry name. The event objects exist only after the
 * register has run during mod loading. Other code reaches a sound through its holder's get().
 */
package net.syvivel.axochaos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModSounds {
	/**
	 * Holders created from this register stay empty until the register is attached to the mod
	 * event bus and registration fires. Calling get() before that throws, so any code that reads
	 * these sounds must run after registration.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "axochaos");
	/**
	 * createVariableRangeEvent makes the audible distance grow with the volume the sound is played
	 * at, instead of using a fixed range. The location path must match a sound definition key in
	 * the mod's assets, or the client has nothing to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> OCTOPUS_AMBIENT = REGISTRY.register("octopus_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "octopus_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> OCTOPUS_HURT = REGISTRY.register("octopus_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "octopus_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> OCTOPUS_DEATH = REGISTRY.register("octopus_death",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "octopus_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AXO_SENTINEL_AMBIENT = REGISTRY.register("axo_sentinel_ambient",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "axo_sentinel_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AXO_SENTINEL_HURT = REGISTRY.register("axo_sentinel_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "axo_sentinel_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_LURKER_DEATH = REGISTRY.register("abyssal_lurker_death",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "abyssal_lurker_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_LUNKER_IDLE = REGISTRY.register("abyssal_lunker_idle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "abyssal_lunker_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_LUNKER_STEP = REGISTRY.register("abyssal_lunker_step",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "abyssal_lunker_step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ABYSSAL_LUNKER_HURT = REGISTRY.register("abyssal_lunker_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "abyssal_lunker_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPOREBELLY_HURT = REGISTRY.register("sporebelly_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "sporebelly_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPOREBELLY_IDLE = REGISTRY.register("sporebelly_idle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "sporebelly_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPOREBELLY_DEATH = REGISTRY.register("sporebelly_death",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "sporebelly_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANKYLOTL_DEATH = REGISTRY.register("ankylotl_death",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANKYLOTL_HURT = REGISTRY.register("ankylotl_hurt",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ANKYLOTL_IDLE = REGISTRY.register("ankylotl_idle",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_idle")));
	/**
	 * New sounds follow the same pattern. The register name and the location path are the same
	 * string, which keeps the registry id and the asset key in step.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ANKYLOTL_STEP = REGISTRY.register("ankylotl_step",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "ankylotl_step")));
	// Music discs
	public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_DISC_CALM = REGISTRY.register("music_disc_calm",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("axochaos", "music_disc_calm")));
}
