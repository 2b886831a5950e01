/*
 * Provides an operator-only `/axochaos azalea_anomaly start|stop` command that switches the azalea
 * anomaly on or off in the sender's dimension. Each branch first writes the flag and position into
 * the level's saved data. It then sends the same values to every player in that dimension so
 * clients match the server, and finally reports success to the sender and other operators.
 */
package net.syvivel.axochaos.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.syvivel.axochaos.network.ClientboundSyncAnomalyPacket;
import net.syvivel.axochaos.world.AzaleaAnomalySavedData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.network.PacketDistributor;

public class AxochaosCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 is checked on the root literal, so both subcommands inherit it.
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.literal("axochaos")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("azalea_anomaly")
                        .then(Commands.literal("start")
                                .executes(ctx -> startAnomaly(ctx.getSource())))
                        .then(Commands.literal("stop")
                                .executes(ctx -> stopAnomaly(ctx.getSource()))));

        dispatcher.register(command);
    }

    private static int startAnomaly(CommandSourceStack source) {
        // Saved data lives only on a server level; for any other level nothing changes, yet the
        // command still returns 1.
        if (source.getLevel() instanceof ServerLevel level) {
            // Only x and z are kept. A sender at (120.7, 64, -33.2) stores 120.7 and -33.2, and
            // the message shows 120 and -33 because the int cast truncates toward zero.
            double x = source.getPosition().x;
            double z = source.getPosition().z;

            AzaleaAnomalySavedData data = AzaleaAnomalySavedData.get(level);
            data.setAnomaly(true, x, z);

            PacketDistributor.sendToPlayersInDimension(level, 
                new ClientboundSyncAnomalyPacket(true, x, z));

            source.sendSuccess(() -> Component.translatable("command.axochaos.azalea_anomaly.start", (int)x, (int)z), true);
        }
        return 1;
    }

    private static int stopAnomaly(CommandSourceStack source) {
        if (source.getLevel() instanceof ServerLevel level) {
            AzaleaAnomalySavedData data = AzaleaAnomalySavedData.get(level);
            // The stored coordinates are passed back unchanged, so stopping only clears the flag
            // and keeps the last position.
            data.setAnomaly(false, data.getX(), data.getZ());

            PacketDistributor.sendToPlayersInDimension(level, 
                new ClientboundSyncAnomalyPacket(false, data.getX(), data.getZ()));

            source.sendSuccess(() -> Component.translatable("command.axochaos.azalea_anomaly.stop"), true);
        }
        return 1;
    }
}
