// Stand-in for Minecraft's OwnerHurtByTargetGoal: a tame pet targets whoever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal pet;

    public OwnerHurtByTargetGoal(TamableAnimal pet) {
        super(pet);
        this.pet = pet;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = pet.getOwner();
        if (!pet.isTame() || pet.isOrderedToSit() || owner == null) return false;
        // No timestamp check here; Minecraft's reacts only to a newer hurt than last time.
        targetMob = owner.getLastHurtByMob();
        return targetMob != null && targetMob.isAlive() && pet.wantsToAttack(targetMob, owner);
    }
}
