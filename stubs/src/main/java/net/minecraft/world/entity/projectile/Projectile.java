// Stand-in for Minecraft's Projectile: an owner, aimed motion, and the first entity or solid block
// on its way each tick, with no collision shapes beyond bounding boxes.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter's eyes, owned by it. */
    protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        setOwner(shooter);
    }

    public void setOwner(@Nullable Entity owner) {
        cachedOwner = owner;
    }

    @Nullable
    public Entity getOwner() {
        return cachedOwner != null && !cachedOwner.isRemoved() ? cachedOwner : null;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(motion);
        setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        setXRot((float) Math.toDegrees(Math.atan2(motion.y, motion.horizontalDistance())));
    }

    protected boolean canHitEntity(Entity target) {
        // The owner is never hit here, while Minecraft lets a projectile hit its owner once it has
        // left the owner's box.
        return target != this && target != getOwner() && target.isAlive() && target.isPickable();
    }

    /** The first entity whose box the path crosses, else a solid block at the end, else a miss. */
    @Nullable
    protected HitResult findHit(Vec3 from, Vec3 to) {
        AABB path = getBoundingBox().expandTowards(to.subtract(from)).inflate(0.3);
        Entity nearest = null;
        for (Entity entity : level().getEntities(this, path, this::canHitEntity)) {
            if (nearest == null || entity.distanceToSqr(from) < nearest.distanceToSqr(from)) nearest = entity;
        }
        if (nearest != null) {
            return new EntityHitResult(nearest);
        }
        BlockPos pos = BlockPos.containing(to);
        // Only the block at the end of the move is checked, so a fast projectile can pass through
        // thin blocks, while Minecraft traces the whole path.
        return level().getBlockState(pos).isSolid() ? new BlockHitResult(to, Direction.UP, pos, false) : null;
    }

    /** Moves by the motion and handles what it runs into. */
    protected void moveAndHit() {
        Vec3 from = position(), to = from.add(getDeltaMovement());
        HitResult hit = findHit(from, to);
        setPos(hit != null ? hit.getLocation() : to);
        if (hit != null && !level().isClientSide()) {
            onHit(hit);
        }
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            onHitBlock(blockHit);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }
}
