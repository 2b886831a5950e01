/*
 * Detonates the sporelotl once its target comes within 2 blocks. Start plays a creeper priming
 * sound, halts navigation and sets the dancing flag. From the tenth tick on, tick calls
 * makeSporeExplosion, and stop clears the flag. Without a canContinueToUse override, the goal
 * keeps running only while canUse still holds.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.SporelotlEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class SporelotlSwellGoal extends Goal {
    private final SporelotlEntity sporelotl;
    private int swellTick;

    public SporelotlSwellGoal(SporelotlEntity entity) {
        this.sporelotl = entity;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.sporelotl.getTarget();
        // 4.0 is 2 squared.
        return target != null && this.sporelotl.distanceToSqr(target) <= 4.0D;
    }

    @Override
    public void start() {
        this.sporelotl.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 1.2F);
        this.sporelotl.getNavigation().stop();
        this.sporelotl.setDancing(true);
        this.swellTick = 0;
    }

    @Override
    public void tick() {
        this.swellTick++;
        // The check uses >=, so the explosion call repeats on every tick from the tenth on while
        // the goal runs.
        if (this.swellTick >= 10) {
            this.sporelotl.makeSporeExplosion();
        }
    }

    @Override
    public void stop() {
        this.sporelotl.setDancing(false);
    }
}
