// Stand-in for Minecraft's LevelAccessor: what the mod calls on a level of any kind.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    boolean addFreshEntity(Entity entity);

    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
        return getEntitiesOfClass(type, area, e -> true);
    }

    List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> filter);

    default List<Entity> getEntities(@Nullable Entity except, AABB area) {
        return getEntities(except, area, e -> true);
    }

    void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void levelEvent(@Nullable Player player, int type, BlockPos pos, int data);

    default void levelEvent(int type, BlockPos pos, int data) {
        levelEvent(null, type, pos, data);
    }

    void scheduleTick(BlockPos pos, Block block, int delay);

    void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

    RandomSource getRandom();

    /** A holder of the registry entry by its key; the stand-in keeps no data-driven values, so only the key is known. */
    default <T> net.minecraft.core.Holder.Reference<T> holderOrThrow(net.minecraft.resources.ResourceKey<T> key) {
        // Any key gives a holder with a null value here, unlike Minecraft, which looks the key up
        // and throws when it is missing.
        return new net.minecraft.core.Holder.Reference<>(key, null);
    }
}
