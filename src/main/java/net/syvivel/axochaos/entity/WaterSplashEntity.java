/*
 * Creates a short-lived splash that hits once and then removes itself. It has no physics, cannot
 * be pushed or collided with, and cannot be damaged. On its first server tick it knocks back and
 * damages the living entities around it. The owner is kept only as a UUID and is looked up again
 * on the server, so that the owner can be left out of the hit and named as the attacker. The
 * client starts the splash animation a single time, and the saved Damaged flag keeps a reloaded
 * splash from striking a second time.
 */
package net.syvivel.axochaos.entity;

import java.util.List;
import java.util.UUID;

import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WaterSplashEntity extends Entity {
    private static final int MAX_LIFETIME = 15; // 0.75 seconds
    public final AnimationState splashAnimationState = new AnimationState();
    private UUID ownerUUID;
    private boolean damaged = false;

    public WaterSplashEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.noPhysics = true;
    }

    public WaterSplashEntity(Level level, double x, double y, double z, LivingEntity owner) {
        this(AxochaosModEntities.WATER_SPLASH.get(), level);
        this.setPos(x, y, z);
        if (owner != null) {
            this.ownerUUID = owner.getUUID();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    public boolean isPushable() { return false; }

    @Override
    public boolean canBeCollidedWith() { return false; }

    @Override
    public boolean hurt(DamageSource source, float amount) { return false; }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            // Starting only on tick 1 means the animation is not restarted on every later tick.
            if (this.tickCount == 1) {
                this.splashAnimationState.start(this.tickCount);
            }
        } else {
            if (!this.damaged) {
                // The flag is set before the damage call, so the hit happens only once for the
                // life of the splash.
                this.damaged = true;
                applySplashDamage();
            }
            // 0.75 seconds lifetime
            if (this.tickCount >= MAX_LIFETIME) {
                this.discard();
            }
        }
    }

    private void applySplashDamage() {
        if (this.level() instanceof ServerLevel serverLevel) {
            Entity owner = ownerUUID != null ? serverLevel.getEntity(ownerUUID) : null;
            // The search box is grown by 3.5 blocks on each horizontal side and 1.5 vertically.
            // When there is no owner, or the owner is not loaded, owner is null, so the filter
            // keeps every living entity that is alive.
            List<LivingEntity> targets = serverLevel.getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(3.5, 1.5, 3.5), entity -> entity != owner && entity.isAlive());
            for (LivingEntity target : targets) {
                double dx = target.getX() - this.getX();
                double dz = target.getZ() - this.getZ();
                // The 0.1 floor avoids dividing by zero for a target at the splash's own x/z. For
                // dx=3 and dz=4, dist is 5, so the push is (0.48, 0.45, 0.64).
                double dist = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
                target.setDeltaMovement(new Vec3((dx / dist) * 0.8, 0.45, (dz / dist) * 0.8));
                // Marks the velocity change so the server sends the new motion to the client.
                target.hurtMarked = true;

                // If the owner resolves to a living entity, the hit counts as that entity's
                // attack; otherwise it falls back to magic damage.
                if (owner instanceof LivingEntity livingOwner) {
                    target.hurt(this.damageSources().mobAttack(livingOwner), 12.0F);
                } else {
                    target.hurt(this.damageSources().magic(), 12.0F);
                }
            }
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.hasUUID("Owner")) {
            this.ownerUUID = tag.getUUID("Owner");
        }
        this.damaged = tag.getBoolean("Damaged");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.putUUID("Owner", this.ownerUUID);
        }
        tag.putBoolean("Damaged", this.damaged);
    }
}
