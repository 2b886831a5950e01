// Stand-in for the FML loader and the game's start, the host's part and no more: it finds the mod
// file by its neoforge.mods.toml, registers its @EventBusSubscriber classes, builds the @Mod class
// with the mod bus and fires the registration events. Its main is the README's launcher.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    /** The registries in the order the game fills them. */
    public static final List<Registry<?>> REGISTRIES = List.of(
            BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE,
            BuiltInRegistries.ITEM, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU,
            BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.FEATURE, BuiltInRegistries.CREATIVE_MODE_TAB,
            NeoForgeRegistries.ATTACHMENT_TYPES);

    private static IEventBus modBus;

    /** Loads the mod once per JVM; later calls return the same mod bus. */
    public static synchronized IEventBus load(Dist dist) {
        if (modBus != null) {
            return modBus;
        }
        FMLEnvironment.dist = dist;
        modBus = new EventBus();
        try {
            List<Class<?>> classes = modClasses("Lnet/neoforged/fml/common/Mod;", "Lnet/neoforged/fml/common/EventBusSubscriber;");
            for (Class<?> type : classes) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    EventBus.subscribe(type, null, event -> IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS);
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    // Only a public constructor that takes just the mod bus is used here, while
                    // FML also accepts constructors that take the mod container or the side.
                    type.getConstructor(IEventBus.class).newInstance(modBus);
                }
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod could not be loaded", e);
        }
        for (Registry<?> registry : REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        // FML's lifecycle events such as FMLCommonSetupEvent are never posted by this stub; only
        // the registration events below follow.
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
            modBus.post(new net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent());
            modBus.post(new net.neoforged.neoforge.client.event.RegisterColorHandlersEvent.Block(net.minecraft.client.Minecraft.getInstance().getBlockColors()));
            modBus.post(new net.neoforged.neoforge.client.event.RegisterShadersEvent());
            modBus.post(new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent());
            modBus.post(new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent());
        }
        return modBus;
    }

    /** The classes of each mod file on the classpath whose bytes hold one of the annotation descriptors. */
    public static List<Class<?>> modClasses(String... descriptors) throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> found = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                String bytes;
                try (InputStream in = Files.newInputStream(file)) {
                    bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                }
                // A class is picked when its raw bytes contain a descriptor's text anywhere,
                // unlike FML, which reads each class's annotations with its class scanner.
                if (Stream.of(descriptors).anyMatch(bytes::contains)) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        return found;
    }

    /** The launcher: loads the mod as a dedicated server does, prints what each registry received, then runs
     * each line typed on standard input as an operator player in the overworld and prints the replies. */
    public static void main(String[] args) {
        load(Dist.DEDICATED_SERVER);
        for (Registry<?> registry : REGISTRIES) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals("axochaos")).count();
            System.out.println(registry.key().location() + ": " + count + " axochaos entries");
        }
        net.minecraft.server.MinecraftServer server = new net.minecraft.server.MinecraftServer();
        net.minecraft.server.level.ServerPlayer player = server.login("Operator");
        java.util.Scanner in = new java.util.Scanner(System.in);
        while (in.hasNextLine()) {
            int seen = player.shownMessages.size();
            server.runCommand(player, 4, in.nextLine());
            player.shownMessages.subList(seen, player.shownMessages.size()).forEach(m -> System.out.println(m.getString()));
        }
    }
}
