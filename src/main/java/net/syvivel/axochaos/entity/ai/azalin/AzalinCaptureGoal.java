/*
 * Runs a close-range grab for the boss: within 4 blocks it stops, enters action state 6 and mounts
 * the target on itself partway through. A mounted target takes three hits, then the goal ends,
 * dismounts and flings it forward, and waits 160 calls before grabbing again. animTicks is 0 when
 * idle and counts up from 1 while the grab runs. capturedTarget is set only between a successful
 * mount and the release.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AzalinCaptureGoal extends Goal {

    private final AzalinEntity boss;
    private final double speedModifier;

    private int animTicks = 0;
    /**
     * Counted down only in canUse, one step per call.
     */
    private int cooldownTicks = 0;
    private LivingEntity capturedTarget = null;

    public AzalinCaptureGoal(AzalinEntity boss, double speedModifier) {
        this.boss = boss;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        LivingEntity target = this.boss.getTarget();
        if (target != null && target.isAlive() && this.boss.getActionState() == 0) {
            double distSqr = this.boss.distanceToSqr(target);

            return distSqr <= 16.0;
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.boss.getTarget();
        // Losing the target ends the goal early, and stop then releases anything mounted.
        return target != null && target.isAlive() && this.animTicks > 0;
    }

    @Override
    public void start() {
        this.animTicks = 1;

        this.capturedTarget = null;
        this.boss.getNavigation().stop();

        this.boss.setActionState(6);
    }

    @Override
    public void stop() {
        this.releaseTarget();
        this.animTicks = 0;

        this.cooldownTicks = 160;

        // Leaves the action state alone if another behaviour has already changed it.
        if (this.boss.getActionState() == 6) {
            this.boss.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        this.boss.getNavigation().stop();
        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (this.animTicks > 0) {
            this.animTicks++;

            // animTicks is 2 on the first tick, so the grab happens on the fifth tick of the goal.
            if (this.animTicks == 6) {
                tryCaptureTarget(target);
            }

            if (this.animTicks >= 7 && this.animTicks <= 20) {
                if (this.capturedTarget != null && this.capturedTarget.getVehicle() == this.boss) {
                    // In 7..20 the multiples of 5 are 10, 15 and 20: three hits of 40% attack
                    // damage, so attack damage 20 gives 8 per hit and 24 in all.
                    if (this.animTicks % 5 == 0) {
                        if (!this.boss.level().isClientSide()) {
                            float baseDamage = (float) (this.boss.getAttributeValue(Attributes.ATTACK_DAMAGE) * 0.4f);
                            this.capturedTarget.hurt(this.boss.damageSources().mobAttack(this.boss), baseDamage);
                            this.boss.level().playSound(null, this.boss.blockPosition(), SoundEvents.PLAYER_HURT, SoundSource.HOSTILE, 0.8F, 1.0F);
                        }
                    }
                }
            }

            // Calling stop here zeroes animTicks so canContinueToUse fails; a later stop call
            // finds capturedTarget null and flings nothing.
            if (this.animTicks >= 25) {
                this.stop();
            }
        }
    }

    private void tryCaptureTarget(LivingEntity target) {
        if (this.boss.level().isClientSide()) return;

        Vec3 look = this.boss.getLookAngle();
        // Grown 1.8 on each side and shifted 1.5 along the horizontal look direction, so the reach
        // lies mostly in front.
        AABB captureBox = this.boss.getBoundingBox().inflate(1.8).move(look.x * 1.5, 0, look.z * 1.5);

        if (captureBox.intersects(target.getBoundingBox())) {
            // capturedTarget is set only if the forced mount succeeds, so a failed mount means no
            // damage ticks.
            if (target.startRiding(this.boss, true)) {
                this.capturedTarget = target;
                this.boss.level().playSound(null, this.boss.blockPosition(), SoundEvents.TRIDENT_HIT, SoundSource.HOSTILE, 1.5F, 0.7F);
            }
        }
    }

    private void releaseTarget() {
        if (this.capturedTarget != null) {
            // The fling still applies if the target has already dismounted some other way.
            if (this.capturedTarget.getVehicle() == this.boss) {
                this.capturedTarget.stopRiding();
            }

            Vec3 look = this.boss.getLookAngle();
            this.capturedTarget.setDeltaMovement(new Vec3(look.x * 0.8, 0.35, look.z * 0.8));
            this.capturedTarget = null;
        }
    }
}
