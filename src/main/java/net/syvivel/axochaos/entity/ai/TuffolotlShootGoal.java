/*
 * Throws one boulder at a target 4 to 24 blocks away that the mob can see, while holding the mob
 * still. canUse waits out a cooldown and needs action state 0. start sets a 17-tick countdown and
 * action state 2, tick throws when the countdown hits 5, and stop restores state 0 and draws a new
 * cooldown.
 */
package net.syvivel.axochaos.entity.ai;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.TuffolotlEntity;
import net.syvivel.axochaos.entity.projectile.TuffBoulderEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TuffolotlShootGoal extends Goal {

    private final TuffolotlEntity mob;
    private int shootTicks = 0;
    /**
     * Counted down only inside canUse, one step per call, so the first throw waits 40 calls after
     * the goal is added.
     */
    private int shootCooldown = 40;

    public TuffolotlShootGoal(TuffolotlEntity mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (shootCooldown > 0) {
            shootCooldown--;
            return false;
        }

        LivingEntity target = this.mob.getTarget();

        if (target != null && target.isAlive() && this.mob.getActionState() == 0) {
            double distanceSq = this.mob.distanceToSqr(target);
            // Squared distances, so 16 and 576 mean 4 and 24 blocks.
            if (distanceSq >= 16.0 && distanceSq <= 576.0) {
                return this.mob.hasLineOfSight(target);
            }
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        return this.shootTicks > 0;
    }

    @Override
    public void start() {
        this.shootTicks = 17;
        this.mob.getNavigation().stop();
        this.mob.setActionState(2);
    }

    @Override
    public void stop() {
        this.mob.setActionState(0);
        this.shootTicks = 0;
        // Gives 80 to 119 canUse calls before the next throw.
        this.shootCooldown = 80 + this.mob.getRandom().nextInt(40);
    }

    @Override
    public void tick() {
        // Decrementing before the null check keeps the countdown running without a target, so
        // canContinueToUse still ends the goal.
        this.shootTicks--;
        LivingEntity target = this.mob.getTarget();

        if (target == null) return;

        this.mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        this.mob.getNavigation().stop();

        // Counting down from 17, this is the twelfth tick; five more ticks pass before the goal
        // ends.
        if (this.shootTicks == 5) {
            BlockState throwState = getValidBlockUnder();

            TuffBoulderEntity boulder = new TuffBoulderEntity(this.mob.level(), this.mob, throwState);

            boulder.setPos(this.mob.getX(), this.mob.getY() + 1.6, this.mob.getZ());

            double dx = target.getX() - this.mob.getX();
            double dy = target.getY(0.4) - boulder.getY();
            double dz = target.getZ() - this.mob.getZ();
            double distance = Math.sqrt(dx * dx + dz * dz);

            // Lifts the aim in proportion to horizontal distance: a target 10 blocks away adds 1.2
            // to the vertical component.
            boulder.shoot(dx, dy + distance * 0.12, dz, 1.3F, 1.0F);

            this.mob.level().addFreshEntity(boulder);

            this.mob.level().playSound(null, this.mob.getX(), this.mob.getY(), this.mob.getZ(),
                    SoundEvents.WIND_CHARGE_THROW, SoundSource.HOSTILE, 1.5F, 0.7F);
        }
    }

    private BlockState getValidBlockUnder() {
        BlockPos belowPos = this.mob.blockPosition().below();
        BlockState state = this.mob.level().getBlockState(belowPos);

        float hardness = state.getDestroySpeed(this.mob.level(), belowPos);

        // Negative hardness marks unbreakable blocks; those, air, liquids and anything harder than
        // 10 fall back to tuff, so a hardness-50 block is thrown as tuff.
        if (state.isAir() || state.liquid() || hardness < 0.0F || hardness > 10.0F) {
            return Blocks.TUFF.defaultBlockState();
        }
        return state;
    }
}
