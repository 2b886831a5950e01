// Stand-in for Minecraft's Entity: position, motion, rotation, synched and persistent data, tags,
// riding and removal. Movement applies the motion as given: no collision or gravity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private Level level;
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO, xRotO;
    private AABB bb;
    public int tickCount;
    public boolean noPhysics;
    public boolean hasImpulse;
    public boolean hurtMarked;
    public float fallDistance;
    private boolean onGround;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private boolean inWater;
    @Nullable
    private RemovalReason removalReason;
    protected final SynchedEntityData entityData;
    protected final RandomSource random = RandomSource.create();
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
    }

    public void tick() {
    }

    /** Moves by the motion; standing on a solid block counts as on the ground and steps on it. */
    public void move(MoverType type, Vec3 motion) {
        setPos(position.add(motion));
        BlockPos below = BlockPos.containing(getX(), getY() - 0.2, getZ());
        net.minecraft.world.level.block.state.BlockState ground = level.getBlockState(below);
        // Being on the ground comes only from the block 0.2 below being solid; the game derives it
        // from vertical collision during the move.
        onGround = ground.isSolid();
        if (onGround) {
            ground.getBlock().stepOn(level, below, ground, this);
        }
    }

    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public SynchedEntityData getEntityData() { return entityData; }
    public RandomSource getRandom() { return random; }
    public net.minecraft.core.RegistryAccess registryAccess() { return level.registryAccess(); }

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getY(double scale) { return position.y + getBbHeight() * scale; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() { return bb; }
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        double w = getBbWidth() / 2;
        bb = new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    protected void setRot(float yRot, float xRot) {
        setYRot(yRot);
        setXRot(xRot);
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
        hasImpulse = true;
    }

    /**
     * yRotO and xRotO keep their old values here; the game's moveTo copies the new rotation into
     * them.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public void moveTo(Vec3 pos) { setPos(pos); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void addDeltaMovement(Vec3 motion) { deltaMovement = deltaMovement.add(motion); }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    /**
     * partialTicks is ignored; the game blends from xRotO and yRotO for values other than 1.
     */
    public Vec3 getViewVector(float partialTicks) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        float cosPitch = (float) Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public Vec3 getLookAngle() { return getViewVector(1.0F); }

    public Direction getDirection() {
        int quarter = Math.floorMod(Math.round(yRot / 90F), 4);
        return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[quarter];
    }

    /**
     * Angles are not wrapped to -180..180 here, and unlike the game's lookAt the head rotation and
     * old rotations stay as they were.
     */
    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position;
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90F);
    }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }

    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * A no-op, so playSound never goes quiet; the game stores the flag and its playSound skips
     * silent entities.
     */
    public void setSilent(boolean silent) { }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

    /** In water when the block at the entity's feet is water, or when a test says so. */
    public boolean isInWater() {
        // The game tracks water contact by fluid overlap with the bounding box, not by one block
        // at the feet.
        return inWater || level.getBlockState(blockPosition()).is(net.minecraft.world.level.block.Blocks.WATER);
    }

    public void setInWater(boolean inWater) { this.inWater = inWater; }
    public boolean isInWaterOrBubble() { return isInWater(); }
    public boolean isInWaterRainOrBubble() { return isInWater(); }

    public boolean isAlive() { return !isRemoved(); }
    public boolean isRemoved() { return removalReason != null; }

    /**
     * A later call overwrites the reason here, whereas the game keeps the first one.
     */
    public void remove(RemovalReason reason) {
        removalReason = reason;
        stopRiding();
        ejectPassengers();
    }

    public void discard() { remove(RemovalReason.DISCARDED); }

    public void startSeenByPlayer(net.minecraft.server.level.ServerPlayer player) { }
    public void stopSeenByPlayer(net.minecraft.server.level.ServerPlayer player) { }

    public boolean hurt(DamageSource source, float amount) { return false; }
    public DamageSources damageSources() { return level.damageSources(); }
    public boolean isAlliedTo(Entity other) { return false; }
    public boolean ignoreExplosion(net.minecraft.world.level.Explosion explosion) { return false; }
    protected void playStepSound(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { }
    public boolean isPushable() { return false; }
    public boolean canBeCollidedWith() { return false; }
    public boolean isPickable() { return false; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), AttachmentType::createDefault); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T data) { attachments.put(type.get(), data); }

    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }

    public boolean startRiding(Entity vehicle) {
        return startRiding(vehicle, false);
    }

    public boolean startRiding(Entity vehicle, boolean force) {
        // Already riding means refusal here, and force is ignored; the game first dismounts the
        // old vehicle and uses force to skip its ride checks.
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void ejectPassengers() {
        new ArrayList<>(passengers).forEach(Entity::stopRiding);
    }

    @Nullable
    public Entity getVehicle() { return vehicle; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    @Nullable
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    @Nullable
    protected SoundEvent getSwimSound() { return null; }

    public net.minecraft.sounds.SoundSource getSoundSource() { return net.minecraft.sounds.SoundSource.NEUTRAL; }

    @Nullable
    public ItemEntity spawnAtLocation(ItemLike item) { return spawnAtLocation(new ItemStack(item)); }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty() || level.isClientSide()) {
            return null;
        }
        // Spawned at the feet with no pickup delay; the game sets the default pickup delay on the
        // dropped item.
        ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(entity);
        return entity;
    }

    public Component getName() {
        return Component.translatable(type.getDescriptionId());
    }

    public Component getDisplayName() { return getName(); }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
