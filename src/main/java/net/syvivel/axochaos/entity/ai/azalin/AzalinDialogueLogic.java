/*
 * Drives the boss's one-time speeches and its death sequence from a static per-tick call that does
 * nothing off the server. Each speech is guarded by a bit in boss.dialogueFlags, so it is sent at
 * most once. Every speech uses a zenith variant when any player within 30 blocks has finished a
 * given advancement. Action state 100 sends the tick down the death path, which places an azalea
 * anomaly, emits spores and removes the boss. Otherwise health thresholds trigger speeches and, at
 * half health, phase 2.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.List;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.syvivel.axochaos.world.AzaleaAnomalySavedData;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class AzalinDialogueLogic {
    private static final ResourceLocation AZALIN_ICON = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/azalin_icon.png");

    /**
     * Distinct powers of two share one int; after the start and 75% speeches the field holds 1 | 2
     * = 3.
     */
    private static final int FLAG_START = 1;
    private static final int FLAG_75    = 2;
    private static final int FLAG_50   = 4;
    private static final int FLAG_25   = 8;
    private static final int FLAG_5    = 16;
    private static final int FLAG_100  = 32;

    public static void tick(AzalinEntity boss) {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;

        int action = boss.getActionState();

        // Checked each tick, so the variant depends on who is nearby when each speech fires.
        boolean hasZenith = checkPlayerHasZenith(boss, serverLevel);

        if (action == 100) {
            boss.actionTicks++;

            if (!hasFlag(boss, FLAG_100)) {
                setFlag(boss, FLAG_100);
                sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_100_zenith" : "gui.axochaos.azalin_speech_100");
            }

            // Fires once actionTicks passes 40, and the boss is discarded in the same tick.
            if (boss.actionTicks > 40) {
                triggerAzaleaAnomalyOnDeath(serverLevel, boss.getX(), boss.getZ());

                serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, boss.getX(), boss.getY(), boss.getZ(), 100, 1.0D, 1.0D, 1.0D, 0.0D);

                boss.discard();
            }
            // Returning here skips the health checks for the whole death sequence.
            return;
        }

        double hpPercent = boss.getHealth() / boss.getMaxHealth();

        if (!hasFlag(boss, FLAG_START) && boss.getTarget() != null) {
            setFlag(boss, FLAG_START);
            sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_start_zenith" : "gui.axochaos.azalin_speech_start");
        }

        // Thresholds are checked one after another, so a hit from 80% to 20% health sends the 75%,
        // 50% and 25% speeches in that order in one tick.
        if (hpPercent <= 0.75 && !hasFlag(boss, FLAG_75)) {
            setFlag(boss, FLAG_75);
            sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_75_zenith" : "gui.axochaos.azalin_speech_75");
        }

        if (hpPercent <= 0.50 && !hasFlag(boss, FLAG_50)) {
            setFlag(boss, FLAG_50);
            boss.setPhase2(true);

            sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_50_zenith" : "gui.axochaos.azalin_speech_50");
        }

        if (hpPercent <= 0.25 && !hasFlag(boss, FLAG_25)) {
            setFlag(boss, FLAG_25);
            sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_25_zenith" : "gui.axochaos.azalin_speech_25");
        }

        // This last speech fires at or below 10% health.
        if (hpPercent <= 0.10 && !hasFlag(boss, FLAG_5)) {
            setFlag(boss, FLAG_5);
            sendAzalinMessage(boss, hasZenith ? "gui.axochaos.azalin_speech_5_zenith" : "gui.axochaos.azalin_speech_5");
        }
    }

    private static boolean checkPlayerHasZenith(AzalinEntity boss, ServerLevel level) {
        // 900 is 30 squared; one qualifying player within 30 blocks switches the speech for
        // everyone.
        List<ServerPlayer> players = level.getPlayers(sp -> boss.distanceToSqr(sp) <= 900.0);
        for (ServerPlayer sp : players) {
            net.minecraft.advancements.AdvancementHolder adv = sp.server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("axochaos", "even_azalin_wasnt_prepared_for_this"));
            if (adv != null && sp.getAdvancements().getOrStartProgress(adv).isDone()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFlag(AzalinEntity boss, int flag) {
        return (boss.dialogueFlags & flag) != 0;
    }

    private static void setFlag(AzalinEntity boss, int flag) {
        boss.dialogueFlags |= flag;
    }

    private static void sendAzalinMessage(AzalinEntity boss, String translationKey) {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;

        // Uses the same 30-block radius as the zenith check, so the recipients are the players the
        // variant was chosen from.
        List<ServerPlayer> players = serverLevel.getPlayers(sp -> boss.distanceToSqr(sp) <= 900.0);

        for (ServerPlayer player : players) {
            PacketDistributor.sendToPlayer(player, new ClientboundOpenDialoguePacket(AZALIN_ICON, translationKey, 180));
        }
    }

    private static void triggerAzaleaAnomalyOnDeath(ServerLevel level, double deathX, double deathZ) {
        AzaleaAnomalySavedData data = AzaleaAnomalySavedData.get(level);

        if (data.isActive()) {
            double dx = data.getX() - deathX;
            double dz = data.getZ() - deathZ;
            // 160000 is 400 squared, so a death within 400 blocks of an active anomaly leaves it
            // in place, while a farther death moves it here.
            if ((dx * dx + dz * dz) < 160000.0) {
                return;
            }
        }

        data.setAnomaly(true, deathX, deathZ);

        // All players in the dimension get the new position, not only those near the boss.
        PacketDistributor.sendToPlayersInDimension(level, new net.syvivel.axochaos.network.ClientboundSyncAnomalyPacket(true, deathX, deathZ));
    }
}
