// Stand-in for Minecraft's ServerLevel: ticks scheduled block ticks, block entity tickers and
// entities; keeps saved data; records the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }

    private final MinecraftServer server;
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private DimensionDataStorage dataStorage = new DimensionDataStorage();
    /** The particle kinds this level sent to its players, one entry per call. */
    public final List<ParticleOptions> sentParticles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() { return server; }
    @Override
    public ServerLevel getLevel() { return this; }
    @javax.annotation.Nullable
    public Entity getEntity(java.util.UUID uuid) {
        return entities.stream().filter(e -> e.getUUID().equals(uuid) && !e.isRemoved()).findFirst().orElse(null);
    }

    public net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // This gives a default instance whatever the position, whereas the game derives it from
        // difficulty, day time and the chunk's inhabited time.
        return new net.minecraft.world.DifficultyInstance();
    }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    /** Saves every saved data and loads it back into a fresh storage, as a restart would. */
    public void saveAndReloadData() {
        dataStorage = new DimensionDataStorage(dataStorage.save(registryAccess()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ServerPlayer> players() {
        return (List<ServerPlayer>) super.players();
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
        return players().stream().filter(filter).collect(java.util.stream.Collectors.toList());
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.add(particle);
        // This counts every player in the level, whereas the game counts only those near enough to
        // be sent the packet.
        return players().size();
    }

    /** Adds the entity; it and the players in the level start seeing each other. */
    @Override
    public boolean addFreshEntity(Entity entity) {
        // Every player in the level sees the entity whatever the distance, whereas the game tracks
        // by view range.
        for (ServerPlayer player : players()) {
            entity.startSeenByPlayer(player);
        }
        if (entity instanceof ServerPlayer joining) {
            entities.forEach(e -> e.startSeenByPlayer(joining));
        }
        return super.addFreshEntity(entity);
    }

    /** Takes the entity out; it and the players in the level stop seeing each other. */
    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        for (Entity other : entities) {
            if (other instanceof ServerPlayer player) entity.stopSeenByPlayer(player);
            if (entity instanceof ServerPlayer leaving) other.stopSeenByPlayer(leaving);
        }
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** One game tick: level tick events, due block ticks, block entity tickers, then entities. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.due() <= gameTime && due.add(t));
        for (ScheduledTick t : due) {
            BlockState state = getBlockState(t.pos());
            if (state.is(t.block())) {
                state.tick(this, t.pos(), random);
            }
        }
        // Block entities tick before entities here, whereas the game ticks entities first.
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities().values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
                entity.tickCount++;
                entity.tick();
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            }
        }
        entities.stream().filter(Entity::isRemoved).toList().forEach(this::removeEntity);
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
}
