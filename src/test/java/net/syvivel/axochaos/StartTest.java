package net.syvivel.axochaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        assertEquals(17, count(BuiltInRegistries.SOUND_EVENT.keySet()));
        assertEquals(12, count(BuiltInRegistries.PARTICLE_TYPE.keySet()));
        assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(ResourceLocation.parse("axochaos:music_disc_calm")));
        for (ResourceLocation id : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            ParticleType<?> type = BuiltInRegistries.PARTICLE_TYPE.get(id);
            assertEquals(id.getPath().equals("azalin_geyser"), type.getOverrideLimiter(), id.toString());
        }
    }
}
