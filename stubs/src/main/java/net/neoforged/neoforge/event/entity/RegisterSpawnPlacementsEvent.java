// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: where and when each type may spawn
// naturally; kept by type, as natural spawning is not rebuilt here.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes.SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPredicate<T> predicate, Operation operation) {
        // OR and AND only store a predicate for a type that has none yet, unlike NeoForge, which
        // joins them with the existing predicate; placement and heightmap are ignored.
        if (operation == Operation.REPLACE || !PREDICATES.containsKey(type)) {
            PREDICATES.put(type, predicate);
        }
    }

    public enum Operation {
        REPLACE, OR, AND
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
