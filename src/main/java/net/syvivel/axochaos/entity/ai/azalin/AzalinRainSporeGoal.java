/*
 * Makes the boss stand still and lob three spore shots at a target 3 to 20 blocks away. canUse
 * waits out a cooldown and needs action state 0. start enters action state 5, and tick counts
 * animTicks up, firing on fixed frames and ending the attack at 20. stop then sets a 90-call
 * cooldown.
 */
package net.syvivel.axochaos.entity.ai.azalin;

import java.util.EnumSet;

import net.syvivel.axochaos.entity.AzalinEntity;
import net.syvivel.axochaos.entity.AzalinSporeShotEntity;
import net.syvivel.axochaos.init.AxochaosModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class AzalinRainSporeGoal extends Goal {

    private final AzalinEntity boss;

    private int animTicks = 0;
    /**
     * Counted down only in canUse, one step per call while positive.
     */
    private int cooldownTicks = 0;

    public AzalinRainSporeGoal(AzalinEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        LivingEntity target = this.boss.getTarget();
        if (target != null && target.isAlive() && this.boss.getActionState() == 0) {
            double distSqr = this.boss.distanceToSqr(target);
            // Работает на дистанции от 3 до 20 блоков
            return distSqr >= 9.0 && distSqr <= 400.0;
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = this.boss.getTarget();
        // Losing the target cuts the volley short; stop still applies the cooldown.
        return target != null && target.isAlive() && this.animTicks > 0;
    }

    @Override
    public void start() {
        this.animTicks = 1;
        this.boss.getNavigation().stop();
        this.boss.setActionState(5); // Переход на анимацию дождя спор
    }

    @Override
    public void stop() {
        this.animTicks = 0;
        this.cooldownTicks = 90;

        // Возвращаемся на обычную анимацию только в том случае,
        // если спрайт не поменяли на что-то другое
        if (this.boss.getActionState() == 5) {
            this.boss.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        this.boss.getNavigation().stop();
        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (this.animTicks > 0) {
            // animTicks reads 2 on the first tick, so shots go out on the 7th, 9th and 12th ticks
            // of the goal.
            this.animTicks++;

            // Спавн снарядов
            if (this.animTicks == 8) {
                fireSingleSpore(target);
            } else if (this.animTicks == 10) {
                fireSingleSpore(target);
            } else if (this.animTicks == 13) {
                fireSingleSpore(target);
            }

            // На 20-ом тике атака завершается и спрайт сбрасывается в 0
            if (this.animTicks >= 20) {
                // Zeroing animTicks here makes canContinueToUse fail on the next check.
                this.stop();
            }
        }
    }

    private void fireSingleSpore(LivingEntity target) {
        if (this.boss.level().isClientSide()) return;

        Vec3 look = this.boss.getLookAngle();

        // Spawns 0.3 blocks ahead horizontally and 2.1 above the boss's feet.
        double spawnX = this.boss.getX() + (look.x * 0.3);
        double spawnY = this.boss.getY() + 2.1;
        double spawnZ = this.boss.getZ() + (look.z * 0.3);

        AzalinSporeShotEntity spore = new AzalinSporeShotEntity(AxochaosModEntities.AZALIN_SPORE_SHOT.get(), this.boss, this.boss.level(), null);
        spore.setPos(spawnX, spawnY, spawnZ);

        // Вектор направления
        double dx = target.getX() - spawnX;
        double dz = target.getZ() - spawnZ;
        // Only the horizontal direction is normalised; the vertical speed is fixed at 0.5 below.
        Vec3 dir = new Vec3(dx, 0, dz).normalize();

        // Случайный разброс (до ±0.175)
        double spreadX = (this.boss.getRandom().nextDouble() - 0.5) * 0.35;
        double spreadZ = (this.boss.getRandom().nextDouble() - 0.5) * 0.35;

        // For a target due east, dir is (1, 0, 0), so velocityX falls between 0.275 and 0.625 and
        // velocityZ is only the spread.
        double velocityX = dir.x * 0.45 + spreadX;
        double velocityY = 0.5;
        double velocityZ = dir.z * 0.45 + spreadZ;

        spore.setDeltaMovement(velocityX, velocityY, velocityZ);

        // Every shot gets base damage 4 and knockback 1, and its own sound is silenced while the
        // throw sound is played below.
        spore.setSilent(true);
        spore.setBaseDamage(4.0);
        spore.setKnockback(1);

        this.boss.level().addFreshEntity(spore);
        this.boss.level().playSound(null, spawnX, spawnY, spawnZ, SoundEvents.LLAMA_SPIT, SoundSource.HOSTILE, 1.2F, 0.7F);
    }
}
