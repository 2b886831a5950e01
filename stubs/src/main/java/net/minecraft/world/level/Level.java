// Stand-in for Minecraft's Level: block states by position (air where none is set), block
// entities, entities and game time. No chunks, lighting, physics or sound output.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));

    public final RandomSource random = RandomSource.create();
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.clientSide = clientSide;
    }

    @Override
    public boolean isClientSide() { return clientSide; }
    @Override
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public DamageSources damageSources() { return damageSources; }
    /**
     * Always null here, even on the server side, whereas a server level in Minecraft returns its
     * server.
     */
    @Nullable
    public MinecraftServer getServer() { return null; }
    /**
     * Every position counts as loaded here; Minecraft checks whether the chunk is loaded.
     */
    public boolean isLoaded(BlockPos pos) { return true; }

    private static net.minecraft.world.item.crafting.RecipeManager recipeManager;

    /** The recipes of the data files, read once the registries are filled; client and server share them here. */
    public net.minecraft.world.item.crafting.RecipeManager getRecipeManager() {
        synchronized (Level.class) {
            if (recipeManager == null) recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
            return recipeManager;
        }
    }

    /** Hurts and pushes the living entities around the point but its source, as an explosion of that radius does;
     * no blocks are broken here. */
    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // The interaction argument is ignored and damage does not scale with how much of the
        // target the blast can see, unlike Minecraft's exposure check.
        Explosion explosion = new Explosion(source, x, y, z, radius);
        if (!clientSide) {
            net.minecraft.world.phys.Vec3 center = new net.minecraft.world.phys.Vec3(x, y, z);
            double reach = radius * 2.0;
            for (net.minecraft.world.entity.LivingEntity target : getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class, new AABB(x, y, z, x, y, z).inflate(reach))) {
                double distance = Math.sqrt(target.distanceToSqr(center)) / reach;
                if (target == source || target.ignoreExplosion(explosion) || distance > 1.0) continue;
                double impact = 1.0 - distance;
                target.hurt(damageSources().explosion(source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
                target.push(0, impact * 0.5, 0);
            }
        }
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }
    /**
     * An empty registry access here, where Minecraft gives the level's full registries.
     */
    public net.minecraft.core.RegistryAccess registryAccess() { return net.minecraft.core.RegistryAccess.EMPTY; }
    /** The one biome at every position of the level; the host may set another. */
    public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome = new net.minecraft.core.Holder.Reference<>(net.minecraft.world.level.biome.Biomes.PLAINS, new net.minecraft.world.level.biome.Biome());
    public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos) { return biome; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public Map<BlockPos, BlockEntity> blockEntities() {
        return blockEntities;
    }

    /** Sets the state; a changed block is told it was removed and the new one placed, and a block
     * entity is made for a block that has one. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored here, so no neighbour updates or client sync happen as they would in
        // Minecraft.
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            old.onRemove(this, pos, state, false);
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                if (blockEntity != null) {
                    blockEntity.setLevel(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
            state.onPlace(this, pos, old, false);
        } else if (blockEntities.get(pos) != null) {
            blockEntities.get(pos).setBlockState(state);
        }
        return true;
    }

    /** Tells clients a block changed; the client shares these block entities here, so nothing is sent. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean moving) {
        // Always leaves air and ignores moving, whereas Minecraft leaves behind the fluid that was
        // in the block.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Breaks the block: its break effect (event 2001), its drops when asked, then air. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        levelEvent(null, 2001, pos, Block.getId(state));
        if (dropBlock) Block.dropResources(state, this, pos);
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        // Always accepted here, even an entity already in the list; Minecraft's server level
        // refuses a duplicate UUID.
        entities.add(entity);
        return true;
    }

    /** Takes the entity out of this level without removing it from the game. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /** The entities currently in the level, in the order they came. */
    public List<Entity> getAllEntities() {
        return entities.stream().filter(e -> !e.isRemoved()).toList();
    }

    @Nullable
    public Entity getEntity(int id) {
        for (Entity entity : entities) {
            if (entity.getId() == id && !entity.isRemoved()) return entity;
        }
        return null;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Override
    public List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> found = getEntitiesOfClass(Entity.class, area, filter);
        found.remove(except);
        return found;
    }

    public List<? extends Player> players() {
        return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
    }

    @Nullable
    public Player getPlayerByUUID(UUID uuid) {
        for (Player player : players()) {
            if (player.getUUID().equals(uuid)) return player;
        }
        return null;
    }

    /**
     * This and the sound, level event, particle and tick methods below do nothing here, so a
     * scheduled tick never runs as it would in Minecraft.
     */
    @Override
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    @Override
    public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
    }

    public void broadcastEntityEvent(Entity entity, byte event) {
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
    }
}
