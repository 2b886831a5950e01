/*
 * Melee goal with a timed swing for the guardian. While the target lives, tick either chases it,
 * re-pathing every 4 ticks, or starts a 15-tick swing in action state 1. A swing starts only when
 * the target is within 2.5 blocks and in sight and no cooldown runs. Damage is applied once, at
 * swing tick 6, and the swing is followed by a 10-tick cooldown. isAttacking, attackAnimTicks and
 * hasDealtDamage together track the swing, and stop resets them and returns the action state to 0.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.GrottoGuardianEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class GrottoGuardianAttackGoal extends Goal {
    private final GrottoGuardianEntity guardian;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;

    private int attackAnimTicks = 0;
    /**
     * Not reset in start, so a cooldown left from an earlier engagement carries into the next one.
     */
    private int cooldown = 0;
    private boolean hasDealtDamage = false;
    private boolean isAttacking = false;

    /**
     * Counts down to the next path request. Setting it to 0 in start makes the first chase tick go
     * to -1 and request a path at once.
     */
    private int pathRecalcTicks = 0;

    public GrottoGuardianAttackGoal(GrottoGuardianEntity guardian, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.guardian = guardian;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.guardian.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.guardian.getTarget();
        if (target != null && target.isAlive()) {
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        this.attackAnimTicks = 0;
        this.hasDealtDamage = false;
        this.isAttacking = false;
        this.pathRecalcTicks = 0;
    }

    @Override
    public void stop() {
        this.guardian.setActionState(0);
        this.attackAnimTicks = 0;
        this.isAttacking = false;
        this.guardian.getNavigation().stop();
    }

    @Override
    public void tick() {
        LivingEntity target = this.guardian.getTarget();
        if (target == null) return;

        this.guardian.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (this.cooldown > 0) {
            this.cooldown--;
        }

        double distanceSqr = this.guardian.distanceToSqr(target);

        if (this.isAttacking) {
            this.attackAnimTicks++;

            // hasDealtDamage limits each swing to one damage check, at tick 6. The 3-block reach
            // (9 squared) is wider than the 2.5-block start range, so a target that steps back
            // slightly is still hit.
            if (this.attackAnimTicks == 6 && !this.hasDealtDamage) {
                if (distanceSqr <= 9.0D) {
                    this.guardian.doHurtTarget(target);
                }
                this.hasDealtDamage = true;
            }

            // The swing ends after 15 ticks. Because the cooldown is decremented before the start
            // check, the next swing comes 10 ticks later at the earliest.
            if (this.attackAnimTicks >= 15) {
                this.isAttacking = false;
                this.guardian.setActionState(0);
                this.cooldown = 10;
            }
        } else {
            // 6.25 is 2.5 squared.
            if (distanceSqr <= 6.25D && this.cooldown <= 0 && this.guardian.getSensing().hasLineOfSight(target)) {
                this.isAttacking = true;
                this.attackAnimTicks = 0;
                this.hasDealtDamage = false;
                // Navigation stops so the guardian stands still for the swing.
                this.guardian.getNavigation().stop();
                this.guardian.setActionState(1);
            } else {
                this.pathRecalcTicks--;
                if (this.pathRecalcTicks <= 0) {
                    this.pathRecalcTicks = 4;
                    this.guardian.getNavigation().moveTo(target, this.speedModifier);
                }
            }
        }
    }
}
