// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a
// kind within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final boolean mustSee;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, false);
    }

    /**
     * mustReach is ignored here; Minecraft's goal then needs a path to the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob);
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    /**
     * Searches on every call; Minecraft's by default tries about one tick in ten.
     */
    @Override
    public boolean canUse() {
        targetMob = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(getFollowDistance()),
                e -> e != mob && e.isAlive() && !(e instanceof Player p && (p.isCreative() || p.isSpectator()))
                        && (!mustSee || mob.getSensing().hasLineOfSight(e))).stream()
                .min(Comparator.comparingDouble(e -> e.distanceToSqr(mob))).orElse(null);
        return targetMob != null;
    }
}
