// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private LivingEntity lastHandled;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
    }

    /**
     * Alerts no one here; Minecraft's makes nearby mobs of the given kinds target the attacker
     * too.
     */
    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        return this;
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker != lastHandled && attacker.isAlive();
    }

    @Override
    public void start() {
        targetMob = lastHandled = mob.getLastHurtByMob();
        super.start();
    }
}
