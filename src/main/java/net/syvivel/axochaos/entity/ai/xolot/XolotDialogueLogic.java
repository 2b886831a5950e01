/*
 * Sends the boss's spoken lines to nearby players as dialogue packets. It works from its action
 * state and health fraction, called once per server tick. Each line is guarded by one bit in the
 * boss's dialogueFlags, so it is sent at most once per boss. Action state 100 instead counts down
 * to the boss vanishing.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import java.util.List;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.network.ClientboundOpenDialoguePacket;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public class XolotDialogueLogic {

    private static final ResourceLocation XOLOT_ICON = ResourceLocation.fromNamespaceAndPath("axochaos", "textures/gui/dialogue/entity_icon/xolot_icon.png");
    
    /**
     * Each constant is a distinct bit, so all six can be stored together in the single int
     * dialogueFlags.
     */
    private static final int FLAG_START = 1 << 0;
    private static final int FLAG_75    = 1 << 1;
    private static final int FLAG_50    = 1 << 2;
    private static final int FLAG_25    = 1 << 3;
    private static final int FLAG_5     = 1 << 4;
    private static final int FLAG_100   = 1 << 5;

    public static void tick(GrandArcanistXolotEntity boss) {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;

        int action = boss.getActionState();
        
        // In action state 100, every call increments actionTicks. The first call sends the final
        // line. Once actionTicks exceeds 40 the boss bursts into particles and is discarded, and
        // no health lines run.
        if (action == 100) {
            boss.actionTicks++;
            if (!hasFlag(boss, FLAG_100)) {
                setFlag(boss, FLAG_100);
                sendXolotMessage(boss, "gui.axochaos.xolot_speech_100");
            }
            if (boss.actionTicks > 40) {
                serverLevel.sendParticles(ParticleTypes.END_ROD, boss.getX(), boss.getY() + 1.0, boss.getZ(), 80, 0.5, 1.0, 0.5, 0.1);
                boss.discard();
            }
            return;
        }

        // Health thresholds are checked independently, so one big hit can fire several lines in
        // one tick. For example, 40 of 200 health gives 0.2, sending the 75, 50 and 25 lines in
        // that order.
        double hpPercent = boss.getHealth() / boss.getMaxHealth();

        if (!hasFlag(boss, FLAG_START) && boss.getTarget() != null) {
            setFlag(boss, FLAG_START);
            sendXolotMessage(boss, "gui.axochaos.xolot_speech_start");
        }
        if (hpPercent <= 0.75 && !hasFlag(boss, FLAG_75)) {
            setFlag(boss, FLAG_75);
            sendXolotMessage(boss, "gui.axochaos.xolot_speech_75");
        }
        if (hpPercent <= 0.50 && !hasFlag(boss, FLAG_50)) {
            setFlag(boss, FLAG_50);
            sendXolotMessage(boss, "gui.axochaos.xolot_speech_50");
        }
        if (hpPercent <= 0.25 && !hasFlag(boss, FLAG_25)) {
            setFlag(boss, FLAG_25);
            sendXolotMessage(boss, "gui.axochaos.xolot_speech_25");
        }
        // This last health line triggers at 10 percent.
        if (hpPercent <= 0.10 && !hasFlag(boss, FLAG_5)) {
            setFlag(boss, FLAG_5);
            sendXolotMessage(boss, "gui.axochaos.xolot_speech_5");
        }
    }

    private static boolean hasFlag(GrandArcanistXolotEntity boss, int flag) {
        return (boss.dialogueFlags & flag) != 0;
    }

    private static void setFlag(GrandArcanistXolotEntity boss, int flag) {
        boss.dialogueFlags |= flag;
    }
    
    private static void sendXolotMessage(GrandArcanistXolotEntity boss, String translationKey) {
        if (!(boss.level() instanceof ServerLevel serverLevel)) return;
        // 900 is 30 squared, so only players within 30 blocks receive the line.
        List<ServerPlayer> players = serverLevel.getPlayers(sp -> boss.distanceToSqr(sp) <= 900.0);
        for (ServerPlayer player : players) {
            PacketDistributor.sendToPlayer(player, new ClientboundOpenDialoguePacket(
                XOLOT_ICON, translationKey, 180
            ));
        }
    }
}
