/*
 * Puts the mob in a timed defensive stance. canUse first waits out a cooldown, 100 at first and
 * 120 to 179 after each use. Then, with a live target within 6 blocks and the mob in state 0, it
 * starts with a 25% chance per poll. The stance lasts 55 ticks, with navigation held stopped and
 * the mob facing its target, and steps through action states 3, 4 and 5. Stop returns the state to
 * 0 and rolls the next cooldown.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.TuffolotlEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class TuffolotlProtectGoal extends Goal {
    private final TuffolotlEntity mob;
    private int protectTicks = 0;
    /**
     * Decremented once for each canUse call that reaches it.
     */
    private int protectCooldown = 100;

    public TuffolotlProtectGoal(TuffolotlEntity mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (protectCooldown > 0) {
            protectCooldown--;
            return false;
        }
        LivingEntity target = mob.getTarget();
        // 36 is 6 squared.
        if (target == null || !target.isAlive() || mob.distanceToSqr(target) > 36.0D) return false;

        if (mob.getRandom().nextFloat() < 0.25F && mob.getActionState() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        return protectTicks > 0;
    }

    @Override
    public void start() {
        this.protectTicks = 55;
        mob.getNavigation().stop();
        mob.setActionState(3);
    }

    @Override
    public void stop() {
        mob.setActionState(0);
        protectTicks = 0;
        protectCooldown = 120 + mob.getRandom().nextInt(60);
    }

    @Override
    public void tick() {
        protectTicks--;
        mob.getNavigation().stop();

        LivingEntity target = mob.getTarget();
        if (target != null) {
            mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        }

        // Counting down from 55, the mob is in state 3 for the first 5 ticks, then state 4 until 5
        // ticks remain, then state 5 until canContinueToUse fails at 0.
        if (protectTicks == 50) {
            mob.setActionState(4);
        } else if (protectTicks == 5) {
            mob.setActionState(5);
        }
    }
}
