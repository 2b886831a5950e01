/*
 * Wires the mod into NeoForge at load time and then drives its repeating work. The constructor
 * hands the registers it lists to the mod event bus and subscribes this instance to the game bus,
 * so the annotated methods below receive command registration and tick events. After each level
 * tick a server level's anomaly data advances. After each player tick the two firefly dialogues
 * advance for server players. After each server tick the static work queue counts down and runs
 * what is due. The queue is shared by all callers of queueServerWork and only the server tick
 * drains it.
 */
package net.syvivel.axochaos;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.syvivel.axochaos.block.AltarDialogue;
import net.syvivel.axochaos.block.SealedPiercerDialogue;
import net.syvivel.axochaos.command.AxochaosCommands;
import net.syvivel.axochaos.compat.curios.AxochaosModCuriosCompat;
import net.syvivel.axochaos.init.AxochaosModBlockEntities;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModFeatures;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.syvivel.axochaos.init.AxochaosModMenus;
import net.syvivel.axochaos.init.AxochaosModMobEffects;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.syvivel.axochaos.init.AxochaosModRecipes;
import net.syvivel.axochaos.init.AxochaosModSounds;
import net.syvivel.axochaos.init.AxochaosModTabs;
import net.syvivel.axochaos.network.AxochaosModVariables;
import net.syvivel.axochaos.world.AzaleaAnomalySavedData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class the loader builds. It attaches every register of the mod to the mod event bus and runs
 * the work that other classes queue for later server ticks.
 */
@Mod("axochaos")
public class AxochaosMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(AxochaosMod.class);

	public AxochaosMod(IEventBus modEventBus) {
		// Registering the instance rather than the class is what lets the non-static
		// @SubscribeEvent methods here receive game-bus events; the registers below belong on the
		// mod bus instead.
		NeoForge.EVENT_BUS.register(this);
		AxochaosModSounds.REGISTRY.register(modEventBus);
		AxochaosModBlocks.REGISTRY.register(modEventBus);
		AxochaosModBlockEntities.REGISTRY.register(modEventBus);
		AxochaosModItems.REGISTRY.register(modEventBus);
		AxochaosModEntities.REGISTRY.register(modEventBus);
		AxochaosModMenus.REGISTRY.register(modEventBus);
		AxochaosModTabs.REGISTRY.register(modEventBus);
		AxochaosModMobEffects.REGISTRY.register(modEventBus);
		AxochaosModParticleTypes.REGISTRY.register(modEventBus);
		AxochaosModRecipes.RECIPE_TYPES.register(modEventBus);
		AxochaosModRecipes.SERIALIZERS.register(modEventBus);
		AxochaosModFeatures.REGISTRY.register(modEventBus);
		AxochaosModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Capability registration is a mod-bus event, so the Curios hook is attached to the mod
		// bus rather than the game bus.
		modEventBus.addListener(RegisterCapabilitiesEvent.class, AxochaosModCuriosCompat::registerCapabilities);
	}

	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		// The dispatcher comes from the event, so the commands are added to whichever dispatcher
		// is being built each time this event fires.
		AxochaosCommands.register(event.getDispatcher());
	}

	/**
	 * The azalea anomaly of each server level runs once per level tick.
	 */
	@SubscribeEvent
	public void tickAnomaly(LevelTickEvent.Post event) {
		// Client levels are skipped; each server level gets the anomaly data fetched for it and
		// ticks that data with the same level.
		if (event.getLevel() instanceof ServerLevel level)
			AzaleaAnomalySavedData.get(level).tick(level);
	}

	/**
	 * The altar's and the sealed piercer's firefly lines move on once per player tick.
	 */
	@SubscribeEvent
	public void tickFireflyDialogues(PlayerTickEvent.Post event) {
		// Client-side player ticks do nothing, so only the server moves the two dialogues on.
		if (event.getEntity() instanceof ServerPlayer player) {
			AltarDialogue.tickPlayer(player);
			SealedPiercerDialogue.tickPlayer(player);
		}
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which tick() lowers in place; the
	 * concurrent queue keeps additions from other threads from breaking the walk.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread once that many server ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is the number of later server ticks that pass first: 3 counts down to 2, 1 and
		// 0 and runs at the end of the third tick, while 1, 0 or a negative number runs at the end
		// of the next tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		// Each entry loses one tick per server tick, and due entries are only collected here so
		// the queue is not changed while it is being walked.
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		workQueue.removeAll(actions);
		// Actions run only after their entries are out of the queue, in queue order, so any work
		// an action queues is not counted down until the next tick.
		actions.forEach(e -> e.getKey().run());
	}
}
