/*
 * Tests the Altar of Awakening and the sealed abyssal piercer in a TestGame level, with the block
 * at (3, 0, 3). Each ritual check uses an offering, then calls follow. follow ticks to the shake,
 * reads the shake as the yaw that a posted ComputeCameraAngles event ends with, ticks to the
 * ritual's end, and requires exactly one boss of the expected type above the altar. shownOver
 * records each change of the client dialogue across a span of ticks; the hint and success lines
 * are checked this way.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.syvivel.axochaos.block.entity.AltarOfAwakeningBlockEntity;
import net.syvivel.axochaos.client.dialogue.DialogueContext;
import net.syvivel.axochaos.client.dialogue.DialogueManager;
import net.syvivel.axochaos.init.AxochaosModBlocks;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.syvivel.axochaos.init.AxochaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class AltarTest {
    private final TestGame game = new TestGame();
    private final BlockPos pos = new BlockPos(3, 0, 3);

    /** Follows the ritual just started on the altar to the tick of its boss, which it returns, taken out of the level. */
    private Entity follow(int type, int shakeTick, float shake, int endTick, EntityType<?> boss) {
        AltarOfAwakeningBlockEntity altar = (AltarOfAwakeningBlockEntity) game.level.getBlockEntity(pos);
        // The expected type is 1 for the shard, 2 for the heart of antiquity and 3 for the
        // pulsating infected heart, as the tests pass them.
        assertEquals(type, altar.getRitualType());
        game.tick(shakeTick);
        // The event is posted with zero angles, so the yaw it holds afterwards is the shake offset
        // alone, compared against the expected strength.
        ViewportEvent.ComputeCameraAngles camera = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0, 0, 0));
        assertEquals(shake, camera.getYaw(), 1e-5, "shake of ritual " + type);
        // Stops one tick short of endTick so the ritual is still active. For ritual 1 that is 145
        // ticks, then 160 - 145 - 1 = 14 more, and the next tick ends it.
        game.tick(endTick - shakeTick - 1);
        assertTrue(altar.isRitualActive());
        game.tick(1);
        assertFalse(altar.isRitualActive());
        assertTrue(altar.getFloatingItem().isEmpty());
        // Searches only the one-block box directly above the altar, so the boss must appear there.
        List<Entity> bosses = game.level.getEntitiesOfClass(Entity.class, new AABB(pos.above()), e -> e.getType() == boss);
        assertEquals(1, bosses.size(), "boss of ritual " + type);
        // Discarded so it cannot interfere with the next ritual in the same test. The returned
        // reference is still read for the guardian's health and attributes.
        bosses.get(0).discard();
        return bosses.get(0);
    }

    @Test
    void eachOfferingSummonsItsBoss() {
        ServerPlayer far = game.server.login("Far");
        // A second player 40 blocks away. The final assertion requires that none of the ritual
        // phrases reached this player.
        far.moveTo(40, 0, 0);
        game.level.setBlockAndUpdate(pos, AxochaosModBlocks.ALTAR_OF_AWAKENING.get().defaultBlockState());
        ItemStack shards = new ItemStack(AxochaosModItems.SHARD_OF_THE_CREATOR.get(), 2);
        // With a stack of 2, the first use takes one shard and starts the ritual. The second use,
        // made while the ritual runs, returns CONSUME and takes nothing.
        assertTrue(game.useOn(shards, pos).consumesAction());
        assertEquals(1, shards.getCount());
        assertEquals(InteractionResult.CONSUME, game.useOn(shards, pos));
        assertEquals(1, shards.getCount());
        assertEquals("gui.axochaos.altar_fireflies_unlock_1", DialogueManager.getCurrentContext().getTextTranslationKey());
        follow(1, 145, 1.0F, 160, AxochaosModEntities.AZALIN.get());
        game.useOn(new ItemStack(AxochaosModItems.HEART_OF_ANTIQUITY.get()), pos);
        follow(2, 112, 1.2F, 125, AxochaosModEntities.GRAND_ARCANIST_XOLOT.get());
        game.useOn(new ItemStack(AxochaosModItems.PULSATING_INFECTED_HEART.get()), pos);
        LivingEntity guardian = (LivingEntity) follow(3, 100, 1.3F, 110, AxochaosModEntities.CRYSTAL_GUARDIAN.get());
        // The guardian spawned by the ritual must have 200 health, 12 armour and 10 attack damage.
        assertEquals(List.of(200F, 12F, 10F), List.of(guardian.getHealth(), (float) guardian.getAttributeValue(Attributes.ARMOR),
                (float) guardian.getAttributeValue(Attributes.ATTACK_DAMAGE)));
        for (String name : List.of("azalin", "xolot", "crystal_guardian")) {
            assertTrue(game.player.shownMessages.stream().anyMatch(m -> m.getString().endsWith(name + "_ritual.phrase_3")), name + " phrases");
        }
        assertTrue(far.shownMessages.isEmpty());
    }

    @Test
    void theSummonedCrystalGuardianHitsANearbySurvivalPlayer() {
        game.level.setBlockAndUpdate(pos, AxochaosModBlocks.ALTAR_OF_AWAKENING.get().defaultBlockState());
        game.useOn(new ItemStack(AxochaosModItems.PULSATING_INFECTED_HEART.get()), pos);
        game.tick(110);
        Mob guardian = game.level.getEntitiesOfClass(Mob.class, new AABB(pos.above()), e -> e.getType() == AxochaosModEntities.CRYSTAL_GUARDIAN.get()).get(0);
        // Twenty ticks after the spawn, the guardian must have targeted the player and landed one
        // 10-point hit on the player's 20 health.
        game.tick(20);
        assertSame(game.player, guardian.getTarget());
        assertEquals(20 - 10, game.player.getHealth());
    }

    /** The dialogue keys the client is shown over the ticks, each with the tick it came on. */
    private List<String> shownOver(int ticks) {
        List<String> shown = new ArrayList<>();
        DialogueContext last = null;
        // t starts at 0 without a tick, so the dialogue already shown by the use is recorded at
        // time 0. Changes are detected by identity, so a new context with the same key is recorded
        // again.
        for (int t = 0; t <= ticks; t++) {
            if (t > 0) game.tick(1);
            if (DialogueManager.getCurrentContext() != last) {
                last = DialogueManager.getCurrentContext();
                shown.add(t + " " + last.getTextTranslationKey());
            }
        }
        return shown;
    }

    @Test
    void withoutAnOfferingTheAltarGivesHints() {
        game.level.setBlockAndUpdate(pos, AxochaosModBlocks.ALTAR_OF_AWAKENING.get().defaultBlockState());
        AltarOfAwakeningBlockEntity altar = (AltarOfAwakeningBlockEntity) game.level.getBlockEntity(pos);
        ItemStack diamond = new ItemStack(Items.DIAMOND);
        // A diamond is no offering: the use is consumed, the stack keeps its one item and no
        // ritual starts.
        assertEquals(InteractionResult.CONSUME, game.useOn(diamond, pos));
        assertEquals(1, diamond.getCount());
        assertFalse(altar.isRitualActive());
        // Hints arrive 100 ticks apart and stop after the third, although 350 ticks are watched.
        assertEquals(List.of("0 gui.axochaos.altar_fireflies_hint_1", "100 gui.axochaos.altar_fireflies_hint_2",
                "200 gui.axochaos.altar_fireflies_hint_3"), shownOver(350));
    }

    @Test
    void sealedPiercerAnswersTheKey() {
        game.level.setBlockAndUpdate(pos, AxochaosModBlocks.SEALED_ABYSSAL_PIERCER.get().defaultBlockState());
        game.useOn(new ItemStack(AxochaosModItems.ABYSSAL_KEY.get()), pos);
        assertEquals(List.of("0 gui.axochaos.fireflies_success_1", "100 gui.axochaos.fireflies_success_2"), shownOver(100));
        game.useOn(new ItemStack(AxochaosModItems.SHARD_OF_THE_CREATOR.get()), pos);
        assertEquals(List.of("0 gui.axochaos.fireflies_hint_1", "100 gui.axochaos.fireflies_hint_2"), shownOver(100));
    }
}
