// Stand-in for Minecraft's BreedGoal: an animal in love walks to the nearest other in love of its
// kind; 60 ticks after the goal starts, if they are within 3 blocks, they have a baby and their
// love ends, else the goal stops.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!animal.isInLove()) return false;
        partner = animal.level().getEntitiesOfClass(Animal.class, animal.getBoundingBox().inflate(8), animal::canMate).stream()
                .min(Comparator.comparingDouble(a -> a.distanceToSqr(animal))).orElse(null);
        return partner != null;
    }

    @Override
    public boolean canContinueToUse() {
        return partner.isAlive() && partner.isInLove() && loveTime < 60;
    }

    @Override
    public void stop() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void tick() {
        animal.getNavigation().moveTo(partner, speedModifier);
        if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9) {
            AgeableMob child = animal.getBreedOffspring((ServerLevel) animal.level(), partner);
            if (child != null) {
                child.setBaby(true);
                child.moveTo(animal.getX(), animal.getY(), animal.getZ());
                animal.level().addFreshEntity(child);
            }
            for (Animal parent : new Animal[] { animal, partner }) {
                parent.setAge(6000);
                parent.resetLove();
            }
        }
    }
}
