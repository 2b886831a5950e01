/*
 * Boots the mod loader once for the client side. It then checks what was registered under the
 * axochaos namespace and what the launcher's main prints when fed a typed command. count tallies
 * the ids in a key set that belong to that namespace.
 */
package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void boot() {
        ModLoader.load(Dist.CLIENT);
    }

    private static long count(Iterable<ResourceLocation> ids) {
        long n = 0;
        for (ResourceLocation id : ids) {
            if (id.getNamespace().equals("axochaos")) n++;
        }
        return n;
    }

    @Test
    void theLoaderFillsTheModsRegistries() {
        assertEquals(12, count(BuiltInRegistries.PARTICLE_TYPE.keySet()));
        assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(ResourceLocation.parse("axochaos:music_disc_calm")));
        for (ResourceLocation id : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            ParticleType<?> type = BuiltInRegistries.PARTICLE_TYPE.get(id);
            // Walks every registered particle type, vanilla ones included. The limiter override
            // must be set for azalin_geyser and for no other path.
            assertEquals(id.getPath().equals("azalin_geyser"), type.getOverrideLimiter(), id.toString());
        }
    }

    @Test
    void theLauncherPrintsTheRegistriesAndRunsTypedCommands() {
        // The real streams are saved and restored in finally, so a throwing main cannot leave
        // later tests reading the fake input or writing into the buffer.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("axochaos azalea_anomaly start\n".getBytes()));
            System.setOut(new PrintStream(printed, true));
            ModLoader.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        List<String> lines = printed.toString().lines().toList();
        assertEquals("minecraft:sound_event: 17 axochaos entries", lines.get(0));
        // The thirteenth printed line is the attachment type count, and the fourteenth is what the
        // one typed command printed.
        assertEquals(List.of("neoforge:attachment_types: 1 axochaos entries", "command.axochaos.azalea_anomaly.start"), lines.subList(12, 14));
    }
}
