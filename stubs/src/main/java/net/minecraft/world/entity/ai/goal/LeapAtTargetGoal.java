// Stand-in for Minecraft's LeapAtTargetGoal: now and then leaps at a close target.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
        setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        double d = target == null ? 0 : mob.distanceToSqr(target);
        return target != null && d >= 4 && d <= 16 && mob.onGround() && mob.getRandom().nextInt(5) == 0;
    }

    /**
     * Ends at once here; Minecraft's goal keeps running until the mob lands.
     */
    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        Vec3 to = mob.getTarget().position().subtract(mob.position()).multiply(1, 0, 1).normalize().scale(0.4);
        mob.setDeltaMovement(to.x, yd, to.z);
    }
}
