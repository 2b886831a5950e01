// Stand-in for Minecraft's AgeableMob: a negative age is a baby.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    /**
     * The game's client reads a synched baby flag instead of this field.
     */
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    @Override
    public boolean isBaby() { return age < 0; }
    public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
}
