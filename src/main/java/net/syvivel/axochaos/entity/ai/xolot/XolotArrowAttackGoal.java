/*
 * Runs a burst-fire attack: the boss stops moving, faces its target and fires one magic arrow per
 * animation cycle until it has fired three, or five in phase two. Each cycle counts up to a shot
 * on its eighth tick. If more shots remain, it drops the animation to state 0 for four ticks and
 * then starts the next cycle. Stopping sets this goal's own cooldown and the boss's shared spell
 * cooldown.
 */
package net.syvivel.axochaos.entity.ai.xolot;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.GrandArcanistXolotEntity;
import net.syvivel.axochaos.entity.projectile.AxolotlMagicArrowEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class XolotArrowAttackGoal extends Goal {
    private final GrandArcanistXolotEntity boss;

    private int animTicks = 0;
    private int shotsFired = 0;
    private boolean hasShotCurrentCycle = false;
    /**
     * Only canUse counts this down, and only while a live target exists, so it counts selector
     * checks rather than game ticks.
     */
    private int cooldown = 0;
    private int pauseTicks = 0;

    public XolotArrowAttackGoal(GrandArcanistXolotEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.boss.getTarget();
        if (target == null || !target.isAlive()) return false;
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        return this.boss.canCastSpell();
    }

    @Override
    public boolean canContinueToUse() {
        int maxShots = this.boss.isPhaseTwo() ? 5 : 3;
        return shotsFired < maxShots && this.boss.getTarget() != null && this.boss.getTarget().isAlive();
    }

    @Override
    public void start() {
        this.animTicks = 0;
        this.shotsFired = 0;
        this.pauseTicks = 0;
        this.hasShotCurrentCycle = false;
        this.boss.getNavigation().stop();
        this.boss.setAnimationState((byte) 1); // Start arrow casting animation
    }

    @Override
    public void stop() {
        // Setup long cooldowns depending on the current phase
        this.cooldown = 80 + this.boss.getRandom().nextInt(40);
        // The goal's own cooldown is 80 to 119. The shared cooldown is shorter in phase two, 20
        // against 35, so other spells can follow sooner.
        int globalCd = this.boss.isPhaseTwo() ? 20 : 35;
        this.boss.triggerSpellCooldown(globalCd);
        this.boss.setAnimationState((byte) 0);
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;
        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        int maxShots = this.boss.isPhaseTwo() ? 5 : 3;

        if (pauseTicks > 0) {
            pauseTicks--;
            // A new cycle starts only on the tick the pause reaches zero. For example, a pause of
            // 4 set at animTicks 13 gives three idle ticks and then a reset on the fourth.
            if (pauseTicks == 0 && shotsFired < maxShots) {
                animTicks = 0;
                hasShotCurrentCycle = false;
                this.boss.setAnimationState((byte) 1);
            }
            return;
        }

        animTicks++;
        // hasShotCurrentCycle limits each cycle to one arrow.
        if (animTicks == 8 && !hasShotCurrentCycle) {
            shootMagicArrow(target);
            hasShotCurrentCycle = true;
            shotsFired++;
        }

        // After the final arrow no pause is set, because canContinueToUse already fails once
        // shotsFired equals maxShots.
        if (animTicks >= 13 && shotsFired < maxShots) {
            this.boss.setAnimationState((byte) 0);
            pauseTicks = 4;
        }
    }

    private void shootMagicArrow(LivingEntity target) {
        // Arrows and sound are created only on the server side.
        if (!this.boss.level().isClientSide()) {
            // The spawn point is half a block horizontally along (-cos yaw, -sin yaw) from the
            // boss and 1.4 blocks above its feet.
            float yawRad = this.boss.getYRot() * Mth.DEG_TO_RAD;
            double spawnX = this.boss.getX() - Mth.cos(yawRad) * 0.5F;
            double spawnY = this.boss.getY() + 1.4D;
            double spawnZ = this.boss.getZ() - Mth.sin(yawRad) * 0.5F;

            AxolotlMagicArrowEntity arrow = new AxolotlMagicArrowEntity(this.boss.level(), this.boss);
            arrow.setPos(spawnX, spawnY, spawnZ);
            double dx = target.getX() - spawnX;
            // The arrow aims at the target's mid-height and is shot at speed 1.6 with 0.3
            // inaccuracy.
            double dy = target.getY(0.5D) - spawnY;
            double dz = target.getZ() - spawnZ;
            arrow.shoot(dx, dy, dz, 1.6F, 0.3F);
            this.boss.level().addFreshEntity(arrow);
            this.boss.level().playSound(null, this.boss.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.HOSTILE, 1.0F, 0.9F + this.boss.getRandom().nextFloat() * 0.3F);
        }
    }
}
