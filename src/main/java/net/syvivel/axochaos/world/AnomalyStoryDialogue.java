/*
 * Plays a fixed sequence of dialogue lines to each player, one line per 150 calls of tickPlayer,
 * and awards an advancement criterion once the last line has had its time. Progress per player
 * lives only in two in-memory maps keyed by UUID, so it starts over after a server restart.
 * Players who have completed the anomaly_speaker advancement are skipped.
 */
package net.syvivel.axochaos.world;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class AnomalyStoryDialogue {

    private static final ResourceLocation NULL_ICON = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/null.png");

    private static final String[] DIALOGUE_KEYS = {
        "gui.axochaos.null_speech_1",
        "gui.axochaos.null_speech_2",
        "gui.axochaos.null_speech_3",
        "gui.axochaos.null_speech_4",
        "gui.axochaos.null_speech_5",
        "gui.axochaos.null_speech_6",
        "gui.axochaos.null_speech_7",
        "gui.axochaos.null_speech_8",
        "gui.axochaos.null_speech_9",
        "gui.axochaos.null_speech_10",
        "gui.axochaos.null_speech_11",
        "gui.axochaos.null_speech_12",
        "gui.axochaos.null_speech_13",
        "gui.axochaos.null_speech_14"
    };

    /**
     * Index of the line last sent to each player; both maps gain and lose a player's entry
     * together.
     */
    private static final Map<UUID, Integer> playerPhraseIndex = new HashMap<>();
    private static final Map<UUID, Integer> playerTimer = new HashMap<>();

    public static void tickPlayer(ServerPlayer player) {
        AdvancementHolder adv = player.server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("axochaos", "anomaly_speaker"));
        if (adv != null && player.getAdvancements().getOrStartProgress(adv).isDone()) {
            return;
        }

        UUID uuid = player.getUUID();

        if (!playerPhraseIndex.containsKey(uuid)) {
            playerPhraseIndex.put(uuid, 0);
            playerTimer.put(uuid, 0);
            sendPhrase(player, 0);
            return;
        }

        int currentIndex = playerPhraseIndex.get(uuid);
        int currentTimer = playerTimer.get(uuid) + 1;

        // The 150th call after a send advances: a stored timer of 149 becomes 150 here.
        if (currentTimer >= 150) {
            int nextIndex = currentIndex + 1;
            if (nextIndex < DIALOGUE_KEYS.length) {
                playerPhraseIndex.put(uuid, nextIndex);
                playerTimer.put(uuid, 0);
                sendPhrase(player, nextIndex);
            } else {
                if (adv != null) {
                    player.getAdvancements().award(adv, "dialogue_completed");
                }
                playerPhraseIndex.remove(uuid);
                playerTimer.remove(uuid);
            }
        } else {
            playerTimer.put(uuid, currentTimer);
        }
    }

    private static void sendPhrase(ServerPlayer player, int index) {
        PacketDistributor.sendToPlayer(player, new ClientboundOpenDialoguePacket(NULL_ICON, DIALOGUE_KEYS[index], 100));
    }
}
