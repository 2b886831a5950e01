// Stand-in for Minecraft's OwnerHurtTargetGoal: a tame pet targets what its owner last attacked.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal pet;

    public OwnerHurtTargetGoal(TamableAnimal pet) {
        super(pet);
        this.pet = pet;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = pet.getOwner();
        if (!pet.isTame() || pet.isOrderedToSit() || owner == null) return false;
        // Unlike Minecraft's, no check that the owner's attack is newer than the last handled.
        targetMob = owner.getLastHurtMob();
        return targetMob != null && targetMob.isAlive() && pet.wantsToAttack(targetMob, owner);
    }
}
