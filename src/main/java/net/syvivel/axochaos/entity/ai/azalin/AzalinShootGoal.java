/*
 * Makes the boss stand still, face its target and fire a three-shot spore burst when the target is
 * at mid range. canUse checks a cooldown, a live target, idle action state 0 and the distance.
 * start sets action state 3 and animTicks to 1. tick advances animTicks, fires at fixed counts and
 * ends the burst by calling stop, which zeroes animTicks and arms the cooldown. canContinueToUse
 * holds only while animTicks is above zero, so zeroing it is what ends the goal.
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

public class AzalinShootGoal extends Goal {

    private final AzalinEntity boss;
    /**
     * Zero means idle; start sets it to 1 and each tick adds one, so shots are timed from the
     * start of the burst.
     */
    private int animTicks = 0;
    /**
     * Counted down only inside canUse, by one per call; stop sets it to 70.
     */
    private int cooldownTicks = 0;

    public AzalinShootGoal(AzalinEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = this.boss.getTarget();

        if (this.cooldownTicks > 0) {
            this.cooldownTicks--;
            return false;
        }

        // Action state 0 means no attack is playing; these goals set 3, 2 and 4 while active, so
        // only one runs at a time.
        if (target == null || !target.isAlive() || this.boss.getActionState() != 0) return false;

        // Solo dispara a distancia MEDIA (entre 4 y 24 bloques)
        // Esto evita que quiera disparar estando pegado al jugador
        double distSqr = this.boss.distanceToSqr(target);
        // Comparing squared distances avoids a square root: 16 is 4 squared and 576 is 24 squared,
        // so a target 10 blocks away gives 100 and passes.
        return distSqr >= 16.0 && distSqr <= 24.0 * 24.0;
    }

    @Override
    public boolean canContinueToUse() {
        return this.boss.getTarget() != null && this.boss.getTarget().isAlive() && this.animTicks > 0;
    }

    @Override
    public void start() {
        this.animTicks = 1;
        this.boss.getNavigation().stop();
        this.boss.setActionState(3);
    }

    @Override
    public void stop() {
        this.animTicks = 0;
        this.cooldownTicks = 70;
        // Resets only if the state is still this goal's 3, so a state set meanwhile by other code
        // is left alone.
        if (this.boss.getActionState() == 3) {
            this.boss.setActionState(0);
        }
    }

    @Override
    public void tick() {
        LivingEntity target = this.boss.getTarget();
        if (target == null) return;

        // Estar quieto y mirar
        this.boss.getNavigation().stop();
        this.boss.getLookControl().setLookAt(target, 30.0F, 30.0F);

        if (this.animTicks > 0) {
            // Incremented before the checks, so the first tick sees 2; shots fire on the 11th,
            // 13th and 15th tick calls and the goal ends on the 19th.
            this.animTicks++;

            // Disparo TRIPLE, separado por 2 ticks
            if (this.animTicks == 12) fireSpore(target);
            if (this.animTicks == 14) fireSpore(target);
            if (this.animTicks == 16) fireSpore(target);

            if (this.animTicks >= 20) this.stop();
        }
    }

    private void fireSpore(LivingEntity target) {
        if (this.boss.level().isClientSide()) return;

        AzalinSporeShotEntity shot = new AzalinSporeShotEntity(
                AxochaosModEntities.AZALIN_SPORE_SHOT.get(),
                this.boss, this.boss.level(), null
        );

        // Posición de spawn: desplazada hacia el costado izquierdo y un poco al frente
        Vec3 look = this.boss.getLookAngle();
        // A horizontal vector at right angles to the look direction, normalized so the side offset
        // stays 0.85 blocks whatever the pitch.
        Vec3 left = new Vec3(look.z, 0, -look.x).normalize();

        double spawnX = this.boss.getX() + left.x * 0.85 + look.x * 1.1;
        double spawnY = this.boss.getY() + 1.65;
        double spawnZ = this.boss.getZ() + left.z * 0.85 + look.z * 1.1;
        shot.setPos(spawnX, spawnY, spawnZ);

        // Cálculo balístico con arco suave
        double dx = target.getX() - spawnX;
        // Aims at 70% of the target's eye height above its feet.
        double dy = (target.getY() + target.getEyeHeight() * 0.7) - spawnY;
        double dz = target.getZ() - spawnZ;
        double dist = Math.hypot(dx, dz);
        // Adds lift of 5% of the horizontal distance to make an arc: a target 20 blocks away gets
        // 1.0 added to the vertical component.
        double vy = dy + dist * 0.05F;

        // The vector gives only the direction; 1.8 is the speed and 3.0 the random spread.
        shot.shoot(dx, vy, dz, 1.8F, 3.0F);
        shot.setSilent(true);

        // Daño chiquito
        shot.setBaseDamage(5.0);
        // Empuje mínimo
        shot.setKnockback(1);

        // Added to the world only after position, velocity and damage are set.
        this.boss.level().addFreshEntity(shot);

        this.boss.level().playSound(null, spawnX, spawnY, spawnZ,
                SoundEvents.LLAMA_SPIT, SoundSource.HOSTILE, 1.2F, 0.9F);
    }
}
