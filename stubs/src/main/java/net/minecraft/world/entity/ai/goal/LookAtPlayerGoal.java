// Stand-in for Minecraft's LookAtPlayerGoal: now and then looks at the nearest entity of a kind in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= 0.02F) {
            return false;
        }
        lookAt = mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance), e -> e != mob).stream()
                .min((a, b) -> Double.compare(a.distanceToSqr(mob), b.distanceToSqr(mob))).orElse(null);
        return lookAt != null;
    }

    /**
     * Looks once and ends; Minecraft's goal keeps looking for 40 to 79 ticks while the entity
     * stays alive and in range.
     */
    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        mob.getLookControl().setLookAt(lookAt);
    }
}
