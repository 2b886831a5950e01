// Stand-in for Minecraft's FollowOwnerGoal: walks back to the owner once farther than the start distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal pet;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal pet, double speedModifier, float startDistance, float stopDistance) {
        this.pet = pet;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = pet.getOwner();
        return owner != null && !pet.isOrderedToSit() && pet.distanceToSqr(owner) > startDistance * startDistance;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity owner = pet.getOwner();
        return owner != null && !pet.isOrderedToSit() && pet.distanceToSqr(owner) > stopDistance * stopDistance;
    }

    /**
     * Only walks toward the owner; Minecraft's goal also teleports the pet to the owner when it
     * falls far behind.
     */
    @Override
    public void tick() {
        pet.getNavigation().moveTo(pet.getOwner(), speedModifier);
    }

    @Override
    public void stop() {
        pet.getNavigation().stop();
    }
}
