/*
 * Melee attack goal for the mawzalea with a fixed reach. It sets action state 1 while the goal
 * runs and 0 once it stops.
 */
package net.syvivel.axochaos.entity.ai;

import net.syvivel.axochaos.entity.MawzaleaEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class MawzaleaAttackGoal extends MeleeAttackGoal {

    private final MawzaleaEntity mawzalea;

    public MawzaleaAttackGoal(MawzaleaEntity mawzalea, double speed, boolean followingTargetEvenIfNotSeen) {
        super(mawzalea, speed, followingTargetEvenIfNotSeen);
        this.mawzalea = mawzalea;
    }

    @Override
    protected boolean canPerformAttack(LivingEntity entity) {
        // 4.0 is 2 squared, so the reach is 2 blocks whatever the body widths. The attack timer
        // must also be ready and the line of sight clear.
        return this.isTimeToAttack() &&
                this.mob.distanceToSqr(entity) < 4.0D &&
                this.mob.getSensing().hasLineOfSight(entity);
    }

    @Override
    public void start() {
        super.start();
        this.mawzalea.setActionState(1);
    }

    @Override
    public void stop() {
        super.stop();
        // The engaged pose ends with the fight.
        this.mawzalea.setActionState(0);
    }
}
