// Stand-in for Minecraft's MinecraftServer: holds the levels and runs a tick over all of them
// between the server tick events.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager structureManager = new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager();

    private final ServerAdvancementManager advancements = new ServerAdvancementManager(readData("advancement"));

    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public MinecraftServer() {
        // Only the overworld and nether exist here; the game also has the end.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    /** Runs a typed command line as the player, at the given permission level; a refused or
     * unknown command is reported to the player. */
    public int runCommand(ServerPlayer player, int permissionLevel, String line) {
        CommandSourceStack source = new CommandSourceStack(player, player.position(), player.serverLevel(), permissionLevel);
        try {
            return commands.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        }
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager getStructureManager() { return structureManager; }

    public ServerAdvancementManager getAdvancements() { return advancements; }

    /** Reads every data/<namespace>/<folder>/*.json on the classpath, as the game loads its data packs. */
    public static Map<ResourceLocation, JsonObject> readData(String folder) {
        Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>();
        try {
            for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                // Only folders on the classpath are read, and data inside jar files is skipped,
                // though the game loads that too.
                if (!"file".equals(root.getProtocol())) continue;
                try (Stream<Path> walk = Files.walk(Path.of(root.toURI()))) {
                    for (Path file : walk.sorted().toList()) {
                        Path rel = Path.of(root.toURI()).relativize(file);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals(folder) || !file.toString().endsWith(".json")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace(File.separatorChar, '/');
                        files.put(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5)),
                                JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Data files could not be read", e);
        }
        return files;
    }

    /** A player joins in the overworld at its origin. */
    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld(), name);
        overworld().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A new player entity takes the old one's place, after a death or not. */
    public ServerPlayer respawn(ServerPlayer old, boolean death) {
        ServerPlayer player = new ServerPlayer(this, old.serverLevel(), old.getScoreboardName());
        player.setUUID(old.getUUID());
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
        old.discard();
        // The new player stays in the old one's level and position, whereas the game moves a
        // respawned player to its respawn point.
        player.moveTo(old.position());
        old.serverLevel().addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
        levels.values().forEach(ServerLevel::tick);
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
    }
}
