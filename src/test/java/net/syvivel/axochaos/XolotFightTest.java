/*
 * Fights the Grand Arcanist Xolot boss on a 41 by 41 stone floor at y 63 and checks its movement,
 * attacks, summons, speech and death. Each boss is summoned at the origin with the player 10
 * blocks south, and its random is seeded with 8 so the order of attacks repeats from run to run.
 * tick advances the server one tick at a time, records every entity in a fixed box, and heals the
 * player after each tick while adding up the damage taken. tickUntil waits for an animation state,
 * and drawn counts what one render event uploads.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.syvivel.axochaos.client.dialogue.DialogueManager;
import net.syvivel.axochaos.client.renderer.AreaIndicatorRenderer;
import net.syvivel.axochaos.client.renderer.LaserBeamRenderer;
import net.syvivel.axochaos.entity.AxoSentinelEntity;
import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity;
import net.syvivel.axochaos.entity.projectile.LargeAxolotlMagicArrowEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.client.Camera;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class XolotFightTest {
    private final TestGame game = new TestGame();
    /** Every entity seen in the level while ticking, in order of appearance. */
    private final Set<Entity> seen = new LinkedHashSet<>();
    /**
     * Damage taken since the last reset. It is summed one tick at a time because tick heals the
     * player back to full after each.
     */
    private float taken;

    {
        for (int x = -20; x <= 20; x++) for (int z = -20; z <= 20; z++) game.level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
    }

    /** Xolot summoned on the stone floor, the player 10 blocks south of it. */
    private GrandArcanistXolotEntity boss(float health) {
        game.player.moveTo(0.5, 64, 10.5);
        GrandArcanistXolotEntity boss = AxochaosModEntities.GRAND_ARCANIST_XOLOT.get().spawn(game.level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
        boss.getRandom().setSeed(8);
        boss.setHealth(health);
        return boss;
    }

    /** Ticks the server, healing the player after each tick and adding up the damage taken. */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.tick(1);
            // seen keeps entities even after they are removed, which is what lets the arrow test
            // check that every arrow it saw is gone.
            seen.addAll(game.level.getEntitiesOfClass(Entity.class, new AABB(-64, 0, -64, 64, 128, 64)));
            taken += game.player.getMaxHealth() - game.player.getHealth();
            game.player.setHealth(game.player.getMaxHealth());
        }
    }

    private int tickUntil(GrandArcanistXolotEntity boss, int animation) {
        // Gives up after 400 ticks. The return value is the tick, counted from 1, on which the
        // state first appeared.
        for (int t = 1; t <= 400; t++) {
            tick(1);
            if (boss.getAnimationState() == animation) return t;
        }
        throw new AssertionError("no animation " + animation);
    }

    private <T> List<T> seen(Class<T> type) {
        // Matches the exact class, unlike all, which uses getEntitiesOfClass over the same
        // 128-wide box.
        return seen.stream().filter(e -> e.getClass() == type).map(type::cast).toList();
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        return game.level.getEntitiesOfClass(type, new AABB(-64, 0, -64, 64, 128, 64));
    }

    /** The indicators and beam parts the client draws in one frame, each taken off its list after. */
    private static int drawn() {
        // Counts buffer uploads caused by one posted AFTER_TRANSLUCENT_BLOCKS event. Clearing both
        // renderers afterwards means the next call counts only what was queued since.
        int before = BufferUploader.drawn;
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), new Camera()));
        AreaIndicatorRenderer.clear();
        LaserBeamRenderer.clear();
        return BufferUploader.drawn - before;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Class<?> owner, Object of, String name) throws ReflectiveOperationException {
        var f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(of);
    }

    private static String line() {
        // Null when no dialogue context is open; otherwise the translation key of the line shown.
        return DialogueManager.getCurrentContext() == null ? null : DialogueManager.getCurrentContext().getTextTranslationKey();
    }

    @Test
    void xolotKeepsItsDistanceAndTeleportsWhenPressed() {
        GrandArcanistXolotEntity boss = boss(300);
        // The long spell cooldown keeps attacks out of this test, so only movement is checked.
        boss.triggerSpellCooldown(10_000);
        game.player.moveTo(0.5, 64, 30.5);
        tick(30);
        assertSame(game.player, boss.getTarget());
        assertTrue(boss.distanceTo(game.player) < 25, "walks up to the far player");

        // The player is put 2 blocks east of the boss. The first time, the boss teleports more
        // than 10 blocks away. On the next tick it cannot teleport yet and only backs off by under
        // a block.
        game.player.moveTo(boss.getX() + 2, 64, boss.getZ());
        tick(1);
        assertTrue(boss.distanceTo(game.player) > 10, "teleports 9 blocks away");
        game.player.moveTo(boss.getX() + 2, 64, boss.getZ());
        Vec3 at = boss.position();
        tick(1);
        assertTrue(boss.position().distanceTo(at) < 1 && boss.distanceTo(game.player) > 2, "backs off while the teleport cools down");

        game.player.moveTo(boss.getX() + 2, 64, boss.getZ());
        // Generic damage does not move the boss, but a blow from the player sends it more than 8
        // blocks away.
        boss.hurt(game.level.damageSources().generic(), 2);
        assertTrue(boss.distanceTo(game.player) < 3);
        assertTrue(boss.hurt(game.level.damageSources().playerAttack(game.player), 2));
        assertTrue(boss.distanceTo(game.player) > 8, "a player's blow sends it away");
    }

    @Test
    void theKickGridSendsBeamsAndHoveringArrowsTwiceInPhaseTwo() {
        // 140 health is phase two. The arrow test below switches phase at 150.
        GrandArcanistXolotEntity boss = boss(140);
        drawn();
        // With seed 8, the kick grid is chosen on the very first tick.
        assertEquals(1, tickUntil(boss, 3));
        tick(5);
        // After 5 ticks, six arrows hover with zero velocity, each with a beam drawn as two parts.
        // 9 ticks later a second set of six follows, and no damage lands until the 30 ticks after
        // that.
        assertEquals(6, all(AxolotlMagicArrowEntity.class).size());
        assertEquals(12, drawn(), "6 beams, each a shell and a core");
        assertTrue(all(AxolotlMagicArrowEntity.class).stream().allMatch(a -> a.getDeltaMovement().lengthSqr() == 0));
        tick(9);
        assertEquals(12, all(AxolotlMagicArrowEntity.class).size());
        assertEquals(12, drawn(), "6 more beams");
        assertEquals(0, taken);
        tick(30);
        assertTrue(taken > 0, "the arrows fly through the player");
    }

    @Test
    void theKickGridRunsAlongTheGroundUnderATargetHighAbove() {
        GrandArcanistXolotEntity boss = boss(300);
        tickUntil(boss, 3);
        // With the player raised 12 blocks straight above, every arrow of the grid hovers at y
        // 76.5, the player's height plus half a block.
        game.player.moveTo(0.5, 76, 1.5);
        tick(5);
        assertEquals(6, all(AxolotlMagicArrowEntity.class).size());
        assertTrue(all(AxolotlMagicArrowEntity.class).stream().allMatch(a -> a.getY() == 76.5));
    }

    @Test
    void theArrowAttackShootsThreeArrowsInPhaseOneAndFiveInPhaseTwo() {
        // Runs once in phase one (300) and once in phase two (140). seen and taken are reset after
        // the attack starts, so only this volley counts. The boss is discarded at the end so the
        // next one fights alone.
        for (float health : new float[] {300, 140}) {
            GrandArcanistXolotEntity boss = boss(health);
            tickUntil(boss, 1);
            seen.clear();
            taken = 0;
            tick(77);
            assertEquals(health > 150 ? 3 : 5, seen(AxolotlMagicArrowEntity.class).size());
            tick(8);
            // At least 4 damage per arrow seen, with every arrow removed, shows that each one hit.
            assertTrue(taken >= 4 * seen(AxolotlMagicArrowEntity.class).size() && seen(AxolotlMagicArrowEntity.class).stream().allMatch(Entity::isRemoved), "every arrow hits the player");
            boss.discard();
        }
    }

    @Test
    void fallingArrowsLandInDelayedWavesOnTheMarkedPoints() {
        GrandArcanistXolotEntity boss = boss(300);
        // drawn is called once to drop anything queued before the attack, so marks adds up only
        // the indicators this attack draws.
        tickUntil(boss, 4);
        drawn();
        seen.clear();
        taken = 0;
        List<Integer> landings = new ArrayList<>();
        int marks = 0;
        // t labels ticks counted on from the tick the attack state appeared.
        for (int t = 2; t <= 60; t++) {
            List<LargeAxolotlMagicArrowEntity> before = seen(LargeAxolotlMagicArrowEntity.class);
            tick(1);
            marks += drawn();
            // A wave is recorded on each tick that new large arrows show up. On the first wave the
            // player is moved under the first arrow, so the player stands on a mark.
            if (seen(LargeAxolotlMagicArrowEntity.class).size() > before.size()) {
                landings.add(t);
                Entity first = seen(LargeAxolotlMagicArrowEntity.class).get(0);
                if (before.isEmpty()) game.player.moveTo(first.getX(), 64, first.getZ());
            }
        }
        assertEquals(List.of(30, 39, 49), landings, "three waves, each 22 ticks after its marks");
        assertEquals(marks, seen(LargeAxolotlMagicArrowEntity.class).size(), "one arrow per mark");
        assertTrue(taken > 0, "the player standing on a mark is hit");
    }

    @Test
    void theSummonAddsMinionsUpToThreeNearby() {
        GrandArcanistXolotEntity boss = boss(300);
        List<Entity> minions = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Three sentinels with no AI stand at (-6, 64, 16), (6, 64, 16) and (6, 64, 4).
            // Removing the first later leaves two, and then the boss summons.
            AxoSentinelEntity guard = AxochaosModEntities.AXO_SENTINEL.get().spawn(game.level, new BlockPos(i == 0 ? -6 : 6, 64, i == 2 ? 4 : 16), MobSpawnType.MOB_SUMMONED);
            guard.setNoAi(true);
            minions.add(guard);
        }
        // For 250 ticks, animation 2 never appears while three minions stand nearby.
        for (int t = 0; t < 250; t++) {
            tick(1);
            assertTrue(boss.getAnimationState() != 2, "no summon with three minions near");
        }
        minions.remove(0).discard();
        tickUntil(boss, 2);
        tick(20);
        // The summoned minions are every sentinel and grotto guardian in the box, minus the two
        // the test placed. At least one must exist, and each must target the player.
        List<Entity> added = new ArrayList<>(all(AxoSentinelEntity.class));
        added.addAll(all(GrottoGuardianEntity.class));
        added.removeAll(minions);
        assertTrue(added.size() >= 1 && added.stream().allMatch(m -> ((net.minecraft.world.entity.Mob) m).getTarget() == game.player));
    }

    @Test
    void xolotSpeaksAtTheHealthSteps() {
        DialogueManager.clear();
        GrandArcanistXolotEntity boss = boss(300);
        tick(1);
        assertEquals("gui.axochaos.xolot_speech_start", line());
        // Each step damages the boss down to the listed health and expects the matching line. It
        // then clears the line and deals 1 more damage to check the line is not spoken again.
        String[] steps = {"75", "50", "25", "5"};
        float[] health = {220, 145, 70, 25};
        for (int i = 0; i < steps.length; i++) {
            boss.hurt(game.level.damageSources().generic(), boss.getHealth() - health[i]);
            tick(1);
            assertEquals("gui.axochaos.xolot_speech_" + steps[i], line());
            DialogueManager.clear();
            boss.hurt(game.level.damageSources().generic(), 1);
            tick(1);
            assertNull(line(), "each line once");
        }
    }

    @Test
    void lethalDamageEndsInTheDeathLineAndRemoval() throws ReflectiveOperationException {
        DialogueManager.clear();
        GrandArcanistXolotEntity boss = boss(300);
        // The bar is a private field read by reflection. After one tick it lists the player and
        // shows full progress.
        ServerBossEvent bar = field(GrandArcanistXolotEntity.class, boss, "bossEvent");
        tick(1);
        assertEquals(List.of(game.player), List.copyOf(bar.getPlayers()));
        assertEquals(1, bar.getProgress());
        Vec3 at = boss.position();
        // Lethal damage from a player does not teleport the boss, unlike the normal player blow
        // above. Instead the boss enters action state 100 and refuses further damage.
        assertTrue(boss.hurt(game.level.damageSources().playerAttack(game.player), 500));
        assertEquals(100, boss.getActionState());
        assertEquals(at, boss.position());
        assertFalse(boss.hurt(game.level.damageSources().playerAttack(game.player), 500));
        seen.clear();
        // For 40 ticks the boss stays alive, speaks the death line and fires no arrows. On the
        // 41st tick it is removed, the bar has no players and no items drop.
        tick(40);
        assertEquals("gui.axochaos.xolot_speech_100", line());
        assertTrue(boss.isAlive() && seen(AxolotlMagicArrowEntity.class).isEmpty());
        tick(1);
        assertTrue(boss.isRemoved() && bar.getPlayers().isEmpty());
        assertTrue(all(ItemEntity.class).isEmpty());
    }
}
