package net.syvivel.axochaos.entity.ai.xolot;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Holds the boss between minDistance and maxDistance. It teleports or backs off when too close,
 * approaches when too far, and strafes while no spell is ready.
 */
public class XolotKeepDistanceGoal extends Goal {
    private final GrandArcanistXolotEntity boss;
    private final double speedModifier;
    private final float minDistance;
    private final float maxDistance;

    private int teleportCooldown = 0;
    private boolean strafeClockwise = true;

    public XolotKeepDistanceGoal(GrandArcanistXolotEntity boss, double speedModifier, float minDistance, float maxDistance) {
        this.boss = boss;
        this.speedModifier = speedModifier;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.setFlags(java.util.EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive()) return false;
        
        // This AI behaves like an overriding "idle/movement" engine when no other spell goal is actively running
        if (this.boss.getAnimationState() != 0) return false;
        
        // The teleport cooldown only drops during canUse polls, not while this goal runs.
        if (teleportCooldown > 0) teleportCooldown--;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive() || this.boss.getAnimationState() != 0) return false;

        // Stop once navigation is finished
        return !this.boss.getNavigation().isDone();
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);
        double distanceSqr = this.boss.distanceToSqr(target);

        // Distances are compared squared. A minDistance of 4 compares against 16.
        if (distanceSqr < minDistance * minDistance) {
            // Too close! Try to Teleport away first if teleport cooldown is clear
            if (teleportCooldown <= 0) {
                // If no destination is found the cooldown stays clear, so the next tick tries
                // again.
                teleportAwayFrom(target);
            } else {
                // Fallback: Sprint backwards directly away from player 
                if (this.boss.getNavigation().isDone()) {
                    Vec3 avoidPos = DefaultRandomPos.getPosAway(this.boss, 8, 4, target.position());
                    if (avoidPos != null) {
                        this.boss.getNavigation().moveTo(avoidPos.x, avoidPos.y, avoidPos.z, this.speedModifier * 1.3D);
                    }
                }
            }
        } else if (distanceSqr > maxDistance * maxDistance) {
            // Too far! Approach subtly
            this.boss.getNavigation().moveTo(target, this.speedModifier * 0.9D);
        } else if (!this.boss.canCastSpell() && this.boss.getNavigation().isDone()) {
            // Kiting window: strafe around the target only while no spell can be cast
            if (this.boss.getRandom().nextFloat() < 0.08F) {
                strafeClockwise = !strafeClockwise;
            }
            Vec3 bossPos = this.boss.position();
            Vec3 targetPos = target.position();
            // The direction includes height, so a target above or below shortens the sideways step
            // below 3 blocks.
            Vec3 dir = targetPos.subtract(bossPos).normalize();

            // Sideways vector, perpendicular to the direction to the target
            Vec3 sideDir = new Vec3(-dir.z, 0, dir.x).scale(strafeClockwise ? 3.0D : -3.0D);
            Vec3 strafePos = bossPos.add(sideDir);
            this.boss.getNavigation().moveTo(strafePos.x, strafePos.y, strafePos.z, this.speedModifier * 0.85D);
        }
    }

    // 9-block teleport action logic
    public void teleportAwayFrom(LivingEntity target) {
        if (!(this.boss.level() instanceof ServerLevel serverLevel)) return;

        Vec3 targetPos = DefaultRandomPos.getPosAway(this.boss, 9, 5, target.position());
        
        if (targetPos == null) return;
        BlockPos targetBlock = BlockPos.containing(targetPos);
        // Require solid ground below and free space at the destination
        if (!serverLevel.getBlockState(targetBlock.below()).isSolid() || !serverLevel.getBlockState(targetBlock).isAir()) return;

        // Spawn particles and sound FX at origin
        spawnTeleportParticles(serverLevel, this.boss.position());
        serverLevel.playSound(null, this.boss.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, net.minecraft.sounds.SoundSource.HOSTILE, 1.0F, 1.2F);

        // Actual Warp
        this.boss.teleportTo(targetPos.x, targetPos.y, targetPos.z);
        this.boss.getNavigation().stop();

        // Spawn particles and sound FX at destination
        spawnTeleportParticles(serverLevel, targetPos);
        serverLevel.playSound(null, BlockPos.containing(targetPos), SoundEvents.ENDERMAN_TELEPORT, net.minecraft.sounds.SoundSource.HOSTILE, 1.0F, 1.2F);

        this.teleportCooldown = 50; // 2.5s cool down before standard teleport again
    }

    private void spawnTeleportParticles(ServerLevel level, Vec3 pos) {
        level.sendParticles(ParticleTypes.WITCH, pos.x, pos.y + 1.0D, pos.z, 25, 0.4D, 0.8D, 0.4D, 0.1D);
        level.sendParticles(ParticleTypes.PORTAL, pos.x, pos.y + 1.0D, pos.z, 30, 0.5D, 0.8D, 0.5D, 0.2D);
    }
}
