/*
 * Melee attack goal for the sentinel with a fixed reach instead of one based on width. It sets
 * action state 1 while engaged and 0 once the goal stops.
 */
package net.syvivel.axochaos.entity.ai;

import net.syvivel.axochaos.entity.AxoSentinelEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class AxoSentinelAttackGoal extends MeleeAttackGoal {
    private final AxoSentinelEntity sentinel;

    public AxoSentinelAttackGoal(AxoSentinelEntity sentinel, double speed, boolean followingTargetEvenIfNotSeen) {
        super(sentinel, speed, followingTargetEvenIfNotSeen);
        this.sentinel = sentinel;
    }

    @Override
    protected boolean canPerformAttack(LivingEntity entity) {
        // 3.24 is 1.8 squared, so a hit needs the target within 1.8 blocks whatever either body's
        // width. The attack timer must also be ready and the line of sight clear.
        return this.isTimeToAttack() &&
                this.mob.distanceToSqr(entity) < 3.24D &&
                this.mob.getSensing().hasLineOfSight(entity);
    }

    @Override
    public void start() {
        super.start();
        this.sentinel.setActionState(1);
    }

    @Override
    public void stop() {
        super.stop();
        // The engaged pose ends with the fight.
        this.sentinel.setActionState(0);
    }
}
