/*
 * Chases the target and makes a timed melee swing for the boss. When not swinging it repaths
 * toward the target every 5 ticks. Inside 3.5 blocks with no cooldown it stops, sets action state
 * 1 and swings for 13 ticks, landing the hit on the fifth, then sets a 15-tick cooldown.
 * attackTicks is 0 between swings and counts up during one, which keeps the goal running mid-swing
 * even if the action state changes.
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

public class AzalinMeleeAttackGoal extends Goal {

    private final AzalinEntity boss;
    private final double speedModifier;

    private int attackTicks = 0;
    /**
     * Counted down in tick, not canUse, and not reset by start, so leftover cooldown carries over
     * when the goal restarts.
     */
    private int cooldownTicks = 0;
    private int pathUpdateTicks = 0;

    public AzalinMeleeAttackGoal(AzalinEntity boss, double speedModifier) {
        this.boss = boss;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.boss.getTarget();
        return target != null && target.isAlive() && this.boss.getActionState() == 0;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive()) return false;

        // Between swings the goal gives way as soon as another behaviour sets a non-zero action
        // state.
        return this.attackTicks > 0 || this.boss.getActionState() == 0;
    }

    @Override
    public void start() {
        this.attackTicks = 0;
        this.pathUpdateTicks = 0;
    }

    @Override
    public void stop() {
        this.attackTicks = 0;
        if (this.boss.getActionState() == 1) {
            this.boss.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
        }

        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        double distSqr = this.boss.distanceToSqr(target);
        double attackRadiusSqr = 3.5 * 3.5;

        if (this.attackTicks == 0) {
            if (distSqr <= attackRadiusSqr && this.cooldownTicks <= 0) {
                this.boss.getNavigation().stop();
                this.boss.setActionState(1);
                this.attackTicks = 1;
            } else {
                this.pathUpdateTicks++;
                // The counter starts at 0, so the first moveTo comes on the fifth tick spent
                // chasing.
                if (this.pathUpdateTicks >= 5) {
                    this.pathUpdateTicks = 0;
                    this.boss.getNavigation().moveTo(target, this.speedModifier);
                }
            }
        } else {
            this.attackTicks++;

            if (this.attackTicks == 6) {
                performMeleeHit(target);
            }

            // attackTicks runs 2..14: the hit comes 5 ticks into the swing and the swing ends
            // after 13.
            if (this.attackTicks >= 14) {
                this.boss.setActionState(0);
                this.attackTicks = 0;
                this.cooldownTicks = 15;
            }
        }
    }

    private void performMeleeHit(LivingEntity target) {
        Vec3 look = this.boss.getLookAngle();
        // Grown 1.5 on each side and shifted 1.5 along the horizontal look direction, so the reach
        // lies in front of the boss.
        AABB hitBox = this.boss.getBoundingBox().inflate(1.5).move(look.x * 1.5, 0, look.z * 1.5);

        if (hitBox.intersects(target.getBoundingBox())) {
            float damage = (float) this.boss.getAttributeValue(Attributes.ATTACK_DAMAGE);
            boolean hit = target.hurt(this.boss.damageSources().mobAttack(this.boss), damage);

            // Knockback is added only when hurt reports the damage was applied.
            if (hit) {
                target.setDeltaMovement(target.getDeltaMovement().add(look.x * 0.5, 0.2, look.z * 0.5));
            }
        }

        // The sweep sound plays on every swing, hit or miss.
        if (this.boss.level() != null && !this.boss.level().isClientSide()) {
            this.boss.level().playSound(null, this.boss.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.HOSTILE, 1.2F, 0.8F);
        }
    }
}
