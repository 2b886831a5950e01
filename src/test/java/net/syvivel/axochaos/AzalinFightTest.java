/*
 * Tests the Azalin boss fight: the boss bar, the order of its action states, health-threshold
 * speeches and phase 2, healing from azalea hearts, and the death that leaves an azalea anomaly.
 * spawnBoss gives the player 1000 health so the fight can run for many ticks, clears dialogue and
 * fixes the boss's random seed at 1. bar reads the private bossEvent field by reflection. drawn
 * counts indicator draws in one posted render stage. hurtTo brings the boss to a given fraction of
 * its maximum health and ticks once.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.syvivel.axochaos.client.dialogue.DialogueManager;
import net.syvivel.axochaos.client.renderer.AreaIndicatorRenderer;
import net.syvivel.axochaos.client.renderer.LaserBeamRenderer;
import net.syvivel.axochaos.entity.AzaleaHeartEntity;
import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.world.AzaleaAnomalySavedData;
import net.minecraft.client.Camera;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import org.junit.jupiter.api.Test;

class AzalinFightTest {
    private final TestGame game = new TestGame();
    /**
     * An 80-block cube centred on the origin, from -40 to 40 on each axis. Shots, minions and
     * hearts are searched for inside it.
     */
    private final AABB arena = new AABB(0, 0, 0, 0, 0, 0).inflate(40);

    /** Spawns the boss x blocks from a sturdy player, as the ritual does, with seeded dice. */
    private AzalinEntity spawnBoss(int x) {
        game.player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1000);
        game.player.setHealth(1000);
        DialogueManager.clear();
        AzalinEntity boss = AxochaosModEntities.AZALIN.get().spawn(game.level, new BlockPos(x, 0, 0), MobSpawnType.MOB_SUMMONED);
        boss.getRandom().setSeed(1);
        return boss;
    }

    private static ServerBossEvent bar(AzalinEntity boss) throws ReflectiveOperationException {
        // Reflection is needed because the field is private. Renaming bossEvent makes this throw
        // NoSuchFieldException.
        var field = AzalinEntity.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        return (ServerBossEvent) field.get(boss);
    }

    /** The indicators the client draws in one frame, each taken off its list after. */
    private static int drawn() {
        // Counts draw calls through the BufferUploader counter. Indicators are cleared afterwards,
        // so each one is counted in a single frame.
        int before = BufferUploader.drawn;
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), new Camera()));
        AreaIndicatorRenderer.clear();
        return BufferUploader.drawn - before;
    }

    private static String line() {
        return DialogueManager.hasActiveDialogue() ? DialogueManager.getCurrentContext().getTextTranslationKey() : null;
    }

    private void hurtTo(AzalinEntity boss, float fraction) {
        // The damage is the current health minus the target health. For example, a boss at 100 of
        // 100 with fraction 0.74 takes 26. A fraction of -1 deals more than the current health.
        boss.hurt(game.level.damageSources().playerAttack(game.player), boss.getHealth() - fraction * boss.getMaxHealth());
        game.tick(1);
    }

    @Test
    void theBossFightsThePlayerWithItsGoalsInTurn() throws ReflectiveOperationException {
        AzalinEntity boss = spawnBoss(8);
        ServerBossEvent bar = bar(boss);
        assertTrue(bar.getPlayers().contains(game.player));
        assertEquals("entity.axochaos.azalin", ((TranslatableContents) bar.getName().getContents()).getKey());
        // Draws and clears whatever indicators and beams are already queued, so the counts in the
        // loop start from zero.
        drawn();
        LaserBeamRenderer.clear();
        game.tick(1);
        assertEquals(game.player, boss.getTarget());
        assertEquals("gui.axochaos.azalin_speech_start", line());

        List<Integer> turns = new ArrayList<>();
        List<String> minions = new ArrayList<>();
        Set<Integer> hurtIn = new TreeSet<>();
        int marks = 0;
        boolean rainShots = false;
        for (int t = 0; t < 150; t++) {
            float health = game.player.getHealth();
            game.tick(1);
            // The player is put back at the origin after every tick, so the boss has to close the
            // distance itself.
            game.player.setPos(0, 0, 0);
            int state = boss.getActionState();
            if (game.player.getHealth() < health) hurtIn.add(state);
            marks += drawn();
            // Adds a state only when it differs from the last one recorded, and skips 0, so turns
            // lists the order of the action states.
            if (state != 0 && (turns.isEmpty() || turns.get(turns.size() - 1) != state)) turns.add(state);
            // Spore shots must exist at some tick while the boss is in state 5.
            rainShots |= state == 5 && !game.level.getEntitiesOfClass(AzalinSporeShotEntity.class, arena).isEmpty();
            // Every monster other than the boss is recorded and removed, so summoned minions
            // cannot affect later ticks.
            for (Entity minion : game.level.getEntitiesOfClass(Monster.class, arena, m -> m != boss)) {
                minions.add(minion.getType().toString());
                minion.discard();
            }
        }
        // summon, spore rain, shots, capture once in reach, then melee swings
        assertEquals(List.of(4, 5, 3, 6, 1), turns.subList(0, 5));
        // Exactly one skeleton, and nothing else, is summoned in 150 ticks.
        assertEquals(List.of("minecraft:skeleton"), minions);
        assertEquals(1, marks);
        assertTrue(rainShots);
        assertTrue(hurtIn.containsAll(List.of(3, 6, 1)), "hurt by the shots, the capture and the swings: " + hurtIn);
    }

    @Test
    void healthThresholdsSpeakOnceEachAndTheBarFollows() throws ReflectiveOperationException {
        AzalinEntity boss = spawnBoss(20);
        game.tick(1);
        // Each fraction sits just under its threshold, for example 0.74 under 75%. A second hit
        // one hundredth lower must not repeat the speech, and phase 2 holds from the 50% line on.
        String[] keys = {"75", "50", "25", "5"};
        float[] fractions = {0.74F, 0.49F, 0.24F, 0.09F};
        for (int i = 0; i < keys.length; i++) {
            hurtTo(boss, fractions[i]);
            assertEquals("gui.axochaos.azalin_speech_" + keys[i], line());
            assertEquals(i >= 1, boss.isPhase2());
            // The bar's progress must equal health divided by maximum health.
            assertEquals(boss.getHealth() / boss.getMaxHealth(), bar(boss).getProgress(), 1e-6);
            DialogueManager.clear();
            hurtTo(boss, fractions[i] - 0.01F);
            assertEquals(null, line());
        }
    }

    @Test
    void heartsHealTheBossWhileTheyStand() {
        AzalinEntity boss = spawnBoss(20);
        game.tick(1);
        // The boss is hurt to 80%, then up to 40 ticks are allowed for hearts to appear.
        hurtTo(boss, 0.8F);
        List<AzaleaHeartEntity> hearts = List.of();
        for (int t = 0; t < 40 && hearts.isEmpty(); t++) {
            game.tick(1);
            hearts = game.level.getEntitiesOfClass(AzaleaHeartEntity.class, arena);
        }
        assertFalse(hearts.isEmpty());
        float before = boss.getHealth();
        game.tick(40);
        // Over 40 ticks the boss gains 10 health for each heart. After the hearts take 100 damage,
        // 80 more ticks add nothing.
        assertEquals(before + 10 * hearts.size(), boss.getHealth());
        hearts.forEach(h -> h.hurt(game.level.damageSources().playerAttack(game.player), 100));
        game.tick(80);
        assertEquals(before + 10 * hearts.size(), boss.getHealth());
    }

    @Test
    void lethalDamageEndsInTheAnomalyWhereItDied() throws ReflectiveOperationException {
        AzalinEntity boss = spawnBoss(8);
        game.tick(1);
        // A fraction of -1 deals lethal damage. The boss instead enters state 100 and stays alive.
        hurtTo(boss, -1);
        assertEquals(100, boss.getActionState());
        assertTrue(boss.isAlive());
        // In state 100, further damage is refused.
        assertFalse(boss.hurt(game.level.damageSources().playerAttack(game.player), 1000));
        assertEquals("gui.axochaos.azalin_speech_100", line());
        double x = boss.getX(), z = boss.getZ();
        // The boss is removed 40 ticks after the lethal hit. The anomaly becomes active only then,
        // centred where the boss stood.
        game.tick(39);
        assertFalse(boss.isRemoved());
        assertFalse(AzaleaAnomalySavedData.get(game.level).isActive());
        game.tick(1);
        assertTrue(boss.isRemoved());
        assertFalse(bar(boss).getPlayers().contains(game.player));
        AzaleaAnomalySavedData anomaly = AzaleaAnomalySavedData.get(game.level);
        assertTrue(anomaly.isActive());
        assertEquals(x, anomaly.getX());
        assertEquals(z, anomaly.getZ());

        // a second death within 400 blocks of the active anomaly places none
        AzalinEntity next = spawnBoss(300);
        hurtTo(next, -1);
        // Waits past the 40-tick death sequence so the second boss is removed before the centre is
        // compared.
        game.tick(41);
        assertTrue(next.isRemoved());
        assertEquals(x, anomaly.getX());
    }
}
