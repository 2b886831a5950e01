/*
 * Declares the mod's ten custom status effects in a deferred register under the axochaos
 * namespace, each built by a supplier from its own effect class.
 */
package net.syvivel.axochaos.init;

import net.syvivel.axochaos.potion.AbyssalBurnMobEffect;
import net.syvivel.axochaos.potion.AxolotlBlessingMobEffect;
import net.syvivel.axochaos.potion.BoneShellMobEffect;
import net.syvivel.axochaos.potion.BouncyJellyMobEffect;
import net.syvivel.axochaos.potion.CriticalJellyMobEffect;
import net.syvivel.axochaos.potion.EnderDespairMobEffect;
import net.syvivel.axochaos.potion.SculkIngenuityMobEffect;
import net.syvivel.axochaos.potion.SlipperyJellyMobEffect;
import net.syvivel.axochaos.potion.SporeLeapMobEffect;
import net.syvivel.axochaos.potion.TotemCurseMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AxochaosModMobEffects {
	/**
	 * Entries exist only once this register is attached to the mod event bus; each string becomes
	 * an id such as axochaos:slippery_jelly, and saved data finds effects by that id, so a renamed
	 * id no longer matches effects stored under the old one.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT,
			"axochaos");
	/**
	 * The supplier runs only when the register fills the mob effect registry, so no effect object
	 * exists at class load and calling get() before then fails.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> SLIPPERY_JELLY = REGISTRY.register("slippery_jelly",
			() -> new SlipperyJellyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BOUNCY_JELLY = REGISTRY.register("bouncy_jelly",
			() -> new BouncyJellyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CRITICAL_JELLY = REGISTRY.register("critical_jelly",
			() -> new CriticalJellyMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BONE_SHELL = REGISTRY.register("bone_shell",
			() -> new BoneShellMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ENDER_DESPAIR = REGISTRY.register("ender_despair",
			() -> new EnderDespairMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TOTEM_CURSE = REGISTRY.register("totem_curse",
			() -> new TotemCurseMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SCULK_INGENUITY = REGISTRY.register("sculk_ingenuity",
			() -> new SculkIngenuityMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SPORE_LEAP = REGISTRY.register("spore_leap",
			() -> new SporeLeapMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> AXOLOTL_BLESSING = REGISTRY.register("axolotl_blessing",
			() -> new AxolotlBlessingMobEffect());
	/**
	 * A DeferredHolder is itself a Holder, so these fields can be passed wherever a Holder of
	 * MobEffect is expected without unwrapping.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> ABYSSAL_BURN = REGISTRY.register("abyssal_burn",
			() -> new AbyssalBurnMobEffect());
}
