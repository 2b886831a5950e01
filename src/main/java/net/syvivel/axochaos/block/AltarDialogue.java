/*
 * Plays a timed run of three translated dialogue lines with a fireflies icon to a player, using
 * the unlock lines or the hint lines. startSequence records the sequence, index and timer under
 * the player's UUID and sends the first line. tickPlayer, called once per tick for that player,
 * moves to the next line every 100 calls and drops all three entries after the last line. The maps
 * are static, so state is shared across every caller.
 */
package net.syvivel.axochaos.block;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class AltarDialogue {
	
	private static final ResourceLocation FIREFLIES_ICON =
			ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/fireflies_icon.png");
	
	private static final String[] HINT_KEYS = {
		"gui.axochaos.altar_fireflies_hint_1",
		"gui.axochaos.altar_fireflies_hint_2",
		"gui.axochaos.altar_fireflies_hint_3",
	};
	
	private static final String[] UNLOCK_KEYS = {
		"gui.axochaos.altar_fireflies_unlock_1",
		"gui.axochaos.altar_fireflies_unlock_2",
		"gui.axochaos.altar_fireflies_unlock_3",
	};
	
	/**
	 * The three maps are kept in step: a player's UUID is in all of them or in none.
	 */
	private static final Map<UUID, String[]> activeSequence = new HashMap<>();
	private static final Map<UUID, Integer> activeIndex = new HashMap<>();
	private static final Map<UUID, Integer> activeTimer = new HashMap<>();
    
    public static boolean isDialogueActive(ServerPlayer player) {
        return activeSequence.containsKey(player.getUUID());
    }
    
    /**
     * Calling this while a sequence is running restarts it from the first line.
     */
    public static void startSequence(ServerPlayer player, boolean unlocked) {
        UUID uuid = player.getUUID();
		String[] sequence = unlocked ? UNLOCK_KEYS : HINT_KEYS;
		activeSequence.put(uuid, sequence);
		activeIndex.put(uuid, 0);
		activeTimer.put(uuid, 0);
		sendPhrase(player, sequence[0]);
    }
	
	public static void tickPlayer(ServerPlayer player) {
		UUID uuid = player.getUUID();
		if (!activeSequence.containsKey(uuid)) return;
		
		int timer = activeTimer.get(uuid) + 1;
		int index = activeIndex.get(uuid);
		String[] sequence = activeSequence.get(uuid);
		
		// A line goes out when the timer is 0, and after 100 calls the next one is sent; after the
		// third line's 100 calls the entries are removed, so a run lasts 300 calls.
		if (timer >= 100) {
			int nextIndex = index + 1;
			if (nextIndex < sequence.length) {
				activeIndex.put(uuid, nextIndex);
				activeTimer.put(uuid, 0);
				sendPhrase(player, sequence[nextIndex]);
			} else {
				activeSequence.remove(uuid);
				activeIndex.remove(uuid);
				activeTimer.remove(uuid);
			}
		} else {
			activeTimer.put(uuid, timer);
		}
	}
	
	private static void sendPhrase(ServerPlayer player, String key) {
		// Each phrase goes out in its own packet, carrying the icon and the translation key.
		PacketDistributor.sendToPlayer(player, new ClientboundOpenDialoguePacket(FIREFLIES_ICON, key, 80));
	}
}
