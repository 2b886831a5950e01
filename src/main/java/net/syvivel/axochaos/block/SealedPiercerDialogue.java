/*
 * Plays a timed run of dialogue lines to one server player, choosing the three success keys or the
 * three hint keys and sending each as a packet that opens a dialogue with the fireflies icon.
 * startSequence stores the chosen keys, an index and a tick counter per player UUID in three
 * static maps and sends the first line at once. The caller must then invoke tickPlayer once per
 * tick to advance. Each line lasts 100 ticks, and after the last one all three entries are
 * removed, which is what isDialogueActive observes.
 */
package net.syvivel.axochaos.block;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class SealedPiercerDialogue {

    private static final ResourceLocation FIREFLIES_ICON =
        ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/fireflies_icon.png");

    /**
     * Used when startSequence is given success false, in array order.
     */
    private static final String[] HINT_KEYS = {
        "gui.axochaos.fireflies_hint_1",
        "gui.axochaos.fireflies_hint_2",
        "gui.axochaos.fireflies_hint_3",
    };

    /**
     * Used when success is true; both arrays must stay non-empty because the first entry is sent
     * without a length check.
     */
    private static final String[] SUCCESS_KEYS = {
        "gui.axochaos.fireflies_success_1",
        "gui.axochaos.fireflies_success_2",
        "gui.axochaos.fireflies_success_3",
    };

    // Mapa jugador UUID -> secuencia activa
    private static final Map<UUID, String[]> activeSequence = new HashMap<>();
    /**
     * Position in the active array of the line currently shown.
     */
    private static final Map<UUID, Integer> activeIndex = new HashMap<>();
    /**
     * Ticks since the current line was sent, reset to 0 on each advance.
     */
    private static final Map<UUID, Integer> activeTimer = new HashMap<>(); // ticks por frase

    // Devuelve true si el jugador tiene un diálogo activo
    public static boolean isDialogueActive(ServerPlayer player) {
        return activeSequence.containsKey(player.getUUID());
    }

    // Inicia la secuencia
    public static void startSequence(ServerPlayer player, boolean success) {
        UUID uuid = player.getUUID();
        String[] keys = success ? SUCCESS_KEYS : HINT_KEYS;

        // A new call overwrites any sequence already running for this player, restarting it from
        // the first line.
        activeSequence.put(uuid, keys);
        activeIndex.put(uuid, 0);
        activeTimer.put(uuid, 0);

        // The first line goes out immediately, so the timer measures how long it has been shown.
        sendPhrase(player, keys[0]);
    }

    // Tick manual
    public static void tickPlayer(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // The three maps are always written and removed together, so once this key exists the
        // index and timer lookups below have values to unbox.
        if (!activeSequence.containsKey(uuid)) return;

        int timer = activeTimer.get(uuid) + 1;
        int index = activeIndex.get(uuid);
        String[] frases = activeSequence.get(uuid);

        // After startSequence the timer is 0; calls 1 to 99 store 1 to 99, and call 100 computes
        // 100 and advances, so each line lasts 100 calls.
        if (timer >= 100) { // Cambiar de frase cada 5 segundos
            int nextIndex = index + 1;

            // With three keys, index 2 is the last line; when it expires nextIndex is 3, so the
            // cleanup branch runs and nothing more is sent.
            if (nextIndex < frases.length) {
                activeIndex.put(uuid, nextIndex);
                activeTimer.put(uuid, 0);
                sendPhrase(player, frases[nextIndex]);
            } else {
                // Secuencia terminada -> limpiar
                activeSequence.remove(uuid);
                activeIndex.remove(uuid);
                activeTimer.remove(uuid);
            }
        } else {
            // Below 100 only the new count is stored; the index and shown line stay the same.
            activeTimer.put(uuid, timer);
        }
    }

    private static void sendPhrase(ServerPlayer player, String key) {
        // Each line is its own packet carrying the icon and translation key; the 80 is passed to
        // the packet unchanged.
        PacketDistributor.sendToPlayer(player, new ClientboundOpenDialoguePacket(FIREFLIES_ICON, key, 80));
    }
}
