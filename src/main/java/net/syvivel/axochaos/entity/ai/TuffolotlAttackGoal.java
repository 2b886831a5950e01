/*
 * Melee goal built on the mob's action state, where 1 marks a swing in progress. Out of reach, the
 * mob walks toward the target. In reach and off cooldown, it starts a 10-tick swing, deals damage
 * at tick 5 if the target is still close, then returns to state 0 and waits 15 ticks. An
 * attackTime of -1 means no swing is running.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.TuffolotlEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class TuffolotlAttackGoal extends Goal {
    private final TuffolotlEntity mob;
    private final double speedModifier;
    private int attackTime = -1;
    private int attackCooldown = 0;

    public TuffolotlAttackGoal(TuffolotlEntity mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        if (target == null || !target.isAlive()) return false;
        // Any action state other than 0 or 1 blocks this goal.
        return mob.getActionState() == 0 || mob.getActionState() == 1;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        if (target == null || !target.isAlive()) return false;
        // The default canContinueToUse falls back on canUse, so the goal continues in state 0 or 1
        // while the target lives.
        return mob.getActionState() == 1 || super.canContinueToUse();
    }

    @Override
    public void start() {
        this.attackTime = -1;
    }

    @Override
    public void stop() {
        this.attackTime = -1;
        // Only a swing's state is cleared, and states set by other goals are left alone.
        if (mob.getActionState() == 1) {
            mob.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) return;

        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);

        double distanceSq = mob.distanceToSqr(target.getX(), target.getY(), target.getZ());
        // The reach is 1.5 times the mob's width plus the target's width, squared. For example,
        // widths 0.8 and 0.6 give 1.8 and a squared reach of 3.24.
        double reachSq = (mob.getBbWidth() * 1.5F + target.getBbWidth()) * (mob.getBbWidth() * 1.5F + target.getBbWidth());

        if (attackCooldown > 0) {
            attackCooldown--;
        }

        if (attackTime >= 0) {
            mob.getNavigation().stop();
            attackTime++;

            if (attackTime == 5) {
                // The damage check adds 2.0 to the squared reach. With 3.24 that gives 5.24, about
                // 2.29 blocks, so a target backing away slightly is still hit.
                if (distanceSq <= reachSq + 2.0D) {
                    mob.doHurtTarget(target);
                }
            }

            if (attackTime >= 10) {
                mob.setActionState(0);
                attackTime = -1;
                // After a swing the mob waits 15 ticks before the next one can start.
                attackCooldown = 15;
            }
        } else {
            if (distanceSq > reachSq) {
                mob.getNavigation().moveTo(target, speedModifier);
            } else {
                mob.getNavigation().stop();
                if (attackCooldown <= 0) {
                    attackTime = 0;
                    mob.setActionState(1);
                }
            }
        }
    }
}
