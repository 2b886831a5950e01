/*
 * Tests the azalea anomaly: the operator command that starts and stops it, its saved data, the
 * flag the client renderer receives, the story, particles and advancement near its centre, its
 * timed end, and how the timed dialogue is drawn. run sends a command line at a given permission
 * level. It returns the translatable contents of the last message shown to the player, or null
 * when that message is not translatable. frame renders one client frame and returns what
 * GuiGraphics recorded, as text paired with a float.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.syvivel.axochaos.client.dialogue.DialogueManager;
import net.syvivel.axochaos.client.renderer.AzaleaSkyAnomalyRenderer;
import net.syvivel.axochaos.init.AxochaosModParticleTypes;
import net.syvivel.axochaos.world.AzaleaAnomalySavedData;
import org.junit.jupiter.api.Test;

class AnomalyTest {
    private final TestGame game = new TestGame();

    private TranslatableContents run(int permission, String line) {
        game.server.runCommand(game.player, permission, line);
        List<Component> shown = game.player.shownMessages;
        // Reads only the latest message, and throws if no message was shown at all.
        return shown.get(shown.size() - 1).getContents() instanceof TranslatableContents t ? t : null;
    }

    private AzaleaAnomalySavedData data() {
        return AzaleaAnomalySavedData.get(game.level);
    }

    @Test
    void theCommandStartsTheAnomalyAtThePlayerAndStopKeepsTheCentre() {
        // The reply reports x -12 for -12.7, so the conversion truncates toward zero rather than
        // flooring to -13. The saved data keeps the exact -12.7.
        game.player.moveTo(-12.7, 64, 40);
        AzaleaSkyAnomalyRenderer.targetActive = false;
        // Sent with a leading slash; the stop below is sent without one, and both are accepted.
        TranslatableContents reply = run(2, "/axochaos azalea_anomaly start");
        assertEquals("command.axochaos.azalea_anomaly.start", reply.getKey());
        assertArrayEquals(new Object[] {-12, 40}, reply.args());
        assertTrue(data().isActive());
        assertEquals(-12.7, data().getX());
        assertEquals(40, data().getZ());
        assertTrue(AzaleaSkyAnomalyRenderer.targetActive);
        assertEquals(-12.7, AzaleaSkyAnomalyRenderer.anomalyX);

        // Stopping keeps the stored centre and records that the anomaly was once active.
        assertEquals("command.axochaos.azalea_anomaly.stop", run(2, "axochaos azalea_anomaly stop").getKey());
        assertFalse(data().isActive());
        assertEquals(-12.7, data().getX());
        assertTrue(data().hasEverActivated());
        assertFalse(AzaleaSkyAnomalyRenderer.targetActive);

        // The client player is moved to the nether, and another player starts the anomaly. The
        // data becomes active, but the renderer flag stays off.
        game.player.changeDimension(game.server.getLevel(Level.NETHER));
        game.server.runCommand(game.server.login("Op"), 2, "axochaos azalea_anomaly start");
        assertTrue(data().isActive());
        assertFalse(AzaleaSkyAnomalyRenderer.targetActive, "no sync to a player in the nether");
    }

    @Test
    void theCommandRefusesLowPermissionAndReportsUnknownWords() {
        // Level 1 is refused and an unknown subcommand is rejected. Both return 0, and the
        // messages name the refused line and the unknown line.
        assertEquals(0, game.server.runCommand(game.player, 1, "axochaos azalea_anomaly start"));
        assertFalse(data().isActive());
        assertEquals(0, game.server.runCommand(game.player, 2, "axochaos azalea_anomaly begin"));
        assertFalse(data().isActive());
        assertEquals(List.of("Not permitted to run: axochaos azalea_anomaly start", "Unknown command: axochaos azalea_anomaly begin"), game.player.shownMessages.stream().map(Component::getString).toList());
    }

    @Test
    void anActiveAnomalyTellsItsStoryAwardsTheAdvancementAndStopsByItself() {
        // The centre is at x 300. At 421 the player is 121 blocks off and sees nothing; at 419,
        // 119 blocks off, particles and the first speech appear.
        game.player.moveTo(300, 64, 0);
        run(2, "axochaos azalea_anomaly start");
        game.player.moveTo(421, 64, 0);
        game.tick(4);
        assertTrue(game.level.sentParticles.isEmpty());
        // Cleared so that the next dialogue seen comes from the anomaly.
        DialogueManager.clear();
        game.player.moveTo(419, 64, 0);
        game.tick(2);
        assertTrue(game.level.sentParticles.contains(AxochaosModParticleTypes.JUSTICE_LEAF.get()));
        assertEquals("gui.axochaos.null_speech_1", DialogueManager.getCurrentContext().getTextTranslationKey());
        AdvancementHolder speaker = game.server.getAdvancements().get(ResourceLocation.parse("axochaos:anomaly_speaker"));
        // Ticks so far: 4 + 2 + 2098 = 2104, and the advancement is not yet granted. The 2105th
        // tick grants it.
        game.tick(2098);
        assertFalse(game.player.getAdvancements().getOrStartProgress(speaker).isDone());
        game.tick(1);
        assertTrue(game.player.getAdvancements().getOrStartProgress(speaker).isDone());

        // Saving and reloading keeps both the active state and the centre.
        game.level.saveAndReloadData();
        assertTrue(data().isActive());
        assertEquals(300, data().getX());
        // Brings the total to 3600 ticks since the start, and the anomaly is still active. The
        // next tick ends it and turns the client flag off.
        game.tick(3600 - 2105);
        assertTrue(data().isActive());
        game.tick(1);
        assertFalse(data().isActive());
        assertFalse(AzaleaSkyAnomalyRenderer.targetActive);
    }

    private static List<Map.Entry<String, Float>> frame() {
        GuiGraphics.DRAWN.clear();
        Minecraft.getInstance().render(0, 0, 0);
        return GuiGraphics.DRAWN;
    }

    @Test
    void theTimedDialogueTypesItsTextFadesAndClears() {
        run(2, "axochaos azalea_anomaly start");
        game.tick(1);
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < 5; i++) mc.tick();
        // After five client ticks, the first ten characters of the key are drawn with the value
        // 1.0.
        assertTrue(frame().contains(Map.entry("gui.axocha", 1.0F)));
        // An even tick types with one sound, however many frames it draws.
        mc.tick();
        // Cleared before drawing so that only sounds played during the two frames are counted.
        mc.level.playedSounds.clear();
        frame();
        frame();
        assertEquals(List.of(DialogueManager.getCurrentContext().getTypeSound()), mc.level.playedSounds);
        // By client tick 80 the whole key is drawn with 0.75. By tick 100 the dialogue is gone and
        // no part of it is drawn.
        for (int i = 6; i < 80; i++) mc.tick();
        assertTrue(frame().contains(Map.entry("gui.axochaos.null_speech_1", 0.75F)));
        for (int i = 80; i < 100; i++) mc.tick();
        assertNull(DialogueManager.getCurrentContext());
        assertTrue(frame().stream().noneMatch(e -> e.getKey().startsWith("gui.axochaos")));
    }
}
