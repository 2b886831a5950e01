/*
 * Melee attack goal for the lurker that sets its own rule for when a hit may land. It ties the
 * entity's action state to the goal's lifetime: the state is 1 from start and returns to 0 when
 * the goal stops.
 */
package net.syvivel.axochaos.entity.ai;

import net.syvivel.axochaos.entity.AbyssalLurkerEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class AbyssalLurkerAttackGoal extends MeleeAttackGoal {

    private final AbyssalLurkerEntity lurker;

    public AbyssalLurkerAttackGoal(AbyssalLurkerEntity lurker, double speed, boolean followingTargetEvenIfNotSeen) {
        super(lurker, speed, followingTargetEvenIfNotSeen);
        this.lurker = lurker;
    }

    @Override
    protected boolean canPerformAttack(LivingEntity entity) {
        // The squared reach is the mob's width squared plus the target's unsquared width. For
        // example, widths 1.0 and 0.6 give 1.6, so a hit needs the target within about 1.26
        // blocks, the attack timer ready and a clear line of sight.
        return this.isTimeToAttack() &&
                this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) &&
                this.mob.getSensing().hasLineOfSight(entity);
    }

    @Override
    public void start() {
        super.start();
        this.lurker.setActionState(1);
    }

    @Override
    public void stop() {
        super.stop();
        // The engaged pose ends with the fight.
        this.lurker.setActionState(0);
    }
}
